/*
 * Supplies the base list screen with the view model's full books stream, observed for this
 * fragment's lifecycle.
 */
package org.dalverix.android.presentation.view.main.library

import androidx.lifecycle.Observer
import org.dalverix.android.model.Book

class AllBooksFragment : BookListFragment() {
    override fun observeBooks(observer: Observer<List<Book>>) =
            viewModel.books.observe(this, observer)
}
