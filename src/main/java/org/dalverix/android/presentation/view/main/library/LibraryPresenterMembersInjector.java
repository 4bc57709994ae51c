package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.presentation.view.main.library.adapter.FreeBooksAdapter;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryPresenterMembersInjector {
  /**
   * Assigns the library view model directly, replacing any earlier value.
   */
  public static void injectBooksStore(FreeBooksFragment instance, LibraryViewModel booksStore) {
    instance.viewModel = booksStore;
  }

  public static void injectBooksAdapter(FreeBooksFragment instance, FreeBooksAdapter booksView) {
    instance.adapter = booksView;
  }

  /**
   * The purchase click listener is typed as LibraryView, so it only exposes onBuyClick.
   */
  public static void injectLibraryView(FreeBooksFragment instance, LibraryView purchaseClickListener) {
    instance.purchaseClickListener = purchaseClickListener;
  }
}
