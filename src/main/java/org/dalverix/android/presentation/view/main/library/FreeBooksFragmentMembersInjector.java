/*
 * Writes three collaborators into a FreeBooksFragment: its LibraryViewModel, its FreeBooksAdapter
 * and a LibraryView that receives buy clicks. Each method is a plain field assignment, so a
 * repeated call keeps only the last value, and nothing rejects null.
 */
package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.presentation.view.main.library.adapter.FreeBooksAdapter;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class FreeBooksFragmentMembersInjector {
  public static void injectViewModel(FreeBooksFragment instance, LibraryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(FreeBooksFragment instance, FreeBooksAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The purchase click listener is typed as LibraryView, so it only exposes onBuyClick.
   */
  public static void injectPurchaseClickListener(FreeBooksFragment instance, LibraryView purchaseClickListener) {
    instance.purchaseClickListener = purchaseClickListener;
  }
}
