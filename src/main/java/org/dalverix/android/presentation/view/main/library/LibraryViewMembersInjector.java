package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryViewMembersInjector implements d.b_2<LibraryFragment> {
  /**
   * Assigns the library view model directly, replacing any earlier value.
   */
  public static void injectBooksStore(LibraryFragment instance, LibraryViewModel booksStore) {
    instance.viewModel = booksStore;
  }
}
