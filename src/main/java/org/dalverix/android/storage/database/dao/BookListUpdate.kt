// The DAO's protected queries are called from this class in the same package
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.dalverix.android.storage.database.dao

import org.dalverix.android.storage.database.entity.BookDb

internal class BookListUpdate(private val consumer: BookListConsumer, private val books: List<BookDb>): () ->  Unit{
    override fun invoke() {
        for (book in books)
            // One image query per book; each result replaces that book's image field.
            book.image = consumer.dao.queryImage(book.id)
    }
}
