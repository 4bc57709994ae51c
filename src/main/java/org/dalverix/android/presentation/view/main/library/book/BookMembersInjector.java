/*
 * Stores the given BookDetailViewModel in a BookInfoFragment's _viewModel field, replacing any
 * earlier value.
 */
package org.dalverix.android.presentation.view.main.library.book;

import org.dalverix.android.library.viewmodel.BookDetailViewModel;

public final class BookMembersInjector {
  public static void injectViewModel(BookInfoFragment instance, BookDetailViewModel viewModel) {
    instance._viewModel = viewModel;
  }
}
