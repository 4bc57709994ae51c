package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.main.library.book.BookInfoActivity;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are BookInfoActivity.
 */
public interface BookInfoActivitySubcomponent extends b_2<BookInfoActivity> {
    interface Builder extends b_2.a_2<BookInfoActivity> { }
}
