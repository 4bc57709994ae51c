package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.presentation.view.main.library.adapter.LibraryAdapter;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryMembersInjector {
  /**
   * Assigns the library view model directly, replacing any earlier value.
   */
  public static void injectBooksStore(BookListFragment instance, LibraryViewModel booksStore) {
    instance.viewModel = booksStore;
  }

  public static void injectBooksAdapter(BookListFragment instance, LibraryAdapter booksView) {
    instance.adapter = booksView;
  }

  /**
   * The purchase click listener is typed as LibraryView, so it only exposes onBuyClick.
   */
  public static void injectLibraryView(BookListFragment instance, LibraryView purchaseClickListener) {
    instance.purchaseClickListener = purchaseClickListener;
  }
}
