/*
 * Writes three collaborators into a BookListFragment: its LibraryViewModel, its LibraryAdapter and
 * a LibraryView that receives buy clicks. Each method is a plain field assignment, so a second
 * call keeps only the last value, and nothing rejects null.
 */
package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.presentation.view.main.library.adapter.LibraryAdapter;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class BookListFragmentMembersInjector {
  public static void injectViewModel(BookListFragment instance, LibraryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(BookListFragment instance, LibraryAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The purchase click listener is typed as LibraryView, so it only exposes onBuyClick.
   */
  public static void injectPurchaseClickListener(BookListFragment instance, LibraryView purchaseClickListener) {
    instance.purchaseClickListener = purchaseClickListener;
  }
}
