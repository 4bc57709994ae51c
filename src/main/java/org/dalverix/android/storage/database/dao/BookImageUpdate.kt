// The DAO's protected queries are called from this class in the same package
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.dalverix.android.storage.database.dao

import org.dalverix.android.storage.database.entity.BookDb

internal class BookImageUpdate(private val consumer: BookSaveConsumer, private val book: BookDb) : () -> Unit{
    override fun invoke() {
        // Uses the consumer's bookId, so the image follows the id the load was started with.
        book.image = consumer.dao.queryImage(consumer.bookId)
    }
}
