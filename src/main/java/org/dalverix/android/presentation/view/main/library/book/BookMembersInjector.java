package org.dalverix.android.presentation.view.main.library.book;

import org.dalverix.android.library.viewmodel.BookDetailViewModel;

public final class BookMembersInjector implements d.b_2<BookDetailFragment> {
  public static void injectBookStore(BookDetailFragment instance, BookDetailViewModel bookStore) {
    // Assigns the book view model directly, replacing any earlier value.
    instance.viewModel = bookStore;
  }
}
