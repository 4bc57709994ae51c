/*
 * Feeds the shared book list with the view model's downloaded books, observed for this fragment's
 * lifetime.
 */
package org.dalverix.android.presentation.view.main.library

import androidx.lifecycle.Observer
import org.dalverix.android.model.Book

class DownloadedBooksFragment : BookListFragment() {
    override fun observeBooks(observer: Observer<List<Book>>) =
            viewModel.downloadedBooks.observe(this, observer)
}
