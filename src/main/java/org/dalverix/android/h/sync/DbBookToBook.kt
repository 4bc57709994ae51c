/*
 * Maps one BookDb row to a Book through toBook for the single-book stream.
 */
package org.dalverix.android.h.sync

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toBook
import org.dalverix.android.model.Book
import org.dalverix.android.storage.database.entity.BookDb

internal object DbBookToBook : Function<BookDb, Book> {
    override fun apply(it: BookDb) = it.toBook()
}
