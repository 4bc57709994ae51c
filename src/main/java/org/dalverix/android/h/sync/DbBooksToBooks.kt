/*
 * Converts each BookDb to a Book in order. The result list is presized to the input size, and an
 * empty input gives an empty list.
 */
package org.dalverix.android.h.sync

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toBook
import org.dalverix.android.model.Book
import org.dalverix.android.storage.database.entity.BookDb

internal object DbBooksToBooks : Function<List<BookDb>, List<Book>> {
    override fun apply(booksDb: List<BookDb>): List<Book> {
        val books = ArrayList<Book>(booksDb.size)
        for (it in booksDb) books.add(it.toBook())
        return books
    }
}
