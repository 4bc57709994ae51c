package org.dalverix.android.di.bookLibrary;

import androidx.lifecycle.G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.library.book.LibraryBookFragment;
import org.dalverix.android.library.viewmodel.BookDetailViewModel;

public final class LibraryBookPresenterFactory implements Factory<BookDetailViewModel> {
  public static BookDetailViewModel provideLibraryBookPresenter(BookLibraryModule instance,
      LibraryBookFragment view, G.b_2 viewModelFactory) {
    // The module builds the view model from the fragment and the factory, and that same object is
    // returned.
    BookDetailViewModel viewModel = instance.provideBookViewModel(view, viewModelFactory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
