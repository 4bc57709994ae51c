package org.dalverix.android.di.bookLibrary;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.main.library.book.BookInfoFragment;

/**
 * Declares no members; its Builder takes the same BookInfoFragment type argument.
 */
public interface LibraryBookFragmentSubcomponent extends AndroidInjector<BookInfoFragment> {
  interface Builder extends AndroidInjector.Factory<BookInfoFragment> {}
}
