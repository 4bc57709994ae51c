/*
 * Rx map step returning a stably sorted copy of the book list; the input stays unchanged.
 */
package org.dalverix.android.library.viewmodel

import io.reactivex.functions.Function
import org.dalverix.android.model.Book

object BookSortMapper : Function<List<Book>, List<Book>> {
    override fun apply(books: List<Book>): List<Book> {
        return books.sortedWith(FreeBooksFirstComparator)
    }
}
