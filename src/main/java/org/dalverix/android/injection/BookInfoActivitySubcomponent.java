/*
 * Injector that fills a BookInfoActivity's members, obtained from the nested Builder, which
 * creates one for each activity passed in.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.main.library.book.BookInfoActivity;

public interface BookInfoActivitySubcomponent extends AndroidInjector<BookInfoActivity> {
    interface Builder extends AndroidInjector.Factory<BookInfoActivity> { }
}
