/*
 * Dagger provision helper that asks BookLibraryModule for the BookInfoFragment's
 * BookDetailViewModel and rejects a null result.
 */
package org.dalverix.android.di.bookLibrary;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.library.book.BookInfoFragment;
import org.dalverix.android.library.viewmodel.BookDetailViewModel;

public final class BookInfoFragmentViewModelFactory {
  public static BookDetailViewModel provideBookViewModel(BookLibraryModule instance,
      BookInfoFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    BookDetailViewModel viewModel = instance.provideBookViewModel(fragment, viewModelFactory);
    // Throws NullPointerException with this message if the module returned null, instead of
    // passing null on to the injection site.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
