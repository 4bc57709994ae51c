/*
 * Reconciles the local book table with a LibraryResponse. Rows whose ids are absent from the
 * response are deleted first, then each fetched book is inserted or merged into the existing row.
 * A merge keeps the local download state, progress, path, id and read position. The exception is a
 * changed bookHash while a download id is recorded: then the old download is removed and the
 * fetched row replaces the local one with its own values.
 */
package org.dalverix.android.h.sync

import org.dalverix.android.mapper.convert.toBookDb
import org.dalverix.android.network.response.LibraryResponse
import org.dalverix.android.storage.database.entity.BookDb

internal class SyncBooksAction(private val task: ItemConsumer,
                                                private val response: LibraryResponse) : () -> Unit {
    override fun invoke() {
        val fetchedBooks = ArrayList<BookDb>()
        for (it in response.books) fetchedBooks.add(it.toBookDb())
        val fetchedBookIds = fetchedBooks.map { it.id }

        // Remove existing books if they were not in origin response
        val repository = task.repository
        val existingBookIds = repository.bookDao.queryBookIds()
        for (id in existingBookIds) {
            // E.g. local ids 1, 2, 3 and fetched ids 2, 3, 4 delete only 1; id 4 is inserted in
            // the loop below.
            if (!fetchedBookIds.contains(id)) repository.bookDao.deleteBook(id)
        }

        // Update or Add fetched books
        for (fetchedBook in fetchedBooks) {
            val bookId = fetchedBook.id
            val currentBook = repository.bookDao.findBook(bookId)
            if (currentBook != null) {
                // Check remove previous image
                if (currentBook.image!!.url != fetchedBook.image!!.url) repository.bookDao.deleteBookImages(bookId)

                // A new hash with no recorded download takes the else branch and keeps the local
                // download fields.
                if (currentBook.bookHash != fetchedBook.bookHash && currentBook.downloadId != null) {
                    // Remove previous file
                    repository.downloadManager.remove(currentBook.downloadId!!)
                    repository.bookDao.insertBook(fetchedBook)
                } else {
                    // Update without touching download info
                    val bookDb = fetchedBook.copy(
                        downloadState = currentBook.downloadState, downloaded = currentBook.downloaded,
                        localPath = currentBook.localPath, downloadId = currentBook.downloadId,
                        readPosition = currentBook.readPosition
                    )
                    bookDb.image = fetchedBook.image
                    repository.bookDao.insertBook(bookDb)
                }
            } else {
                repository.bookDao.insertBook(fetchedBook)
            }
        }
    }
}
