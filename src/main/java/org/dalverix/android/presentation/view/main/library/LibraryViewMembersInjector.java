package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryViewMembersInjector {
  /**
   * Assigns the library view model directly, replacing any earlier value.
   */
  public static void injectBooksStore(LibraryFragment instance, LibraryViewModel booksStore) {
    instance._viewModel = booksStore;
  }
}
