package org.dalverix.android.di.bookLibrary;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.main.library.book.LibraryBookFragment;

/**
 * Declares no members; its Builder takes the same LibraryBookFragment type argument.
 */
public interface LibraryBookFragmentSubcomponent extends b_2<LibraryBookFragment> {
  interface Builder extends b_2.a_2<LibraryBookFragment> {}
}
