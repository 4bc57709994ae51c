/*
 * Supplies the book detail view model for the book info fragment and starts loading the book whose
 * id the fragment carries.
 */
package org.dalverix.android.di.bookLibrary

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import org.dalverix.android.library.viewmodel.BookDetailViewModel
import org.dalverix.android.presentation.view.main.library.book.BookInfoFragment

@Module
class BookLibraryModule {
    @Provides
    fun provideBookViewModel(
            fragment: BookInfoFragment,
            factory: ViewModelProvider.Factory): BookDetailViewModel {
        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(BookDetailViewModel::class.java)
        // This runs on each provision, so a retained instance is also asked to load the book
        // again.
        viewModel.loadBook(fragment.bookId)
        return viewModel
    }
}
