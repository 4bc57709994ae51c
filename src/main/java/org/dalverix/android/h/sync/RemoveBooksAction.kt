/*
 * For each book in a SyncAction, removes its DownloadManager entry if it has one. It then resets
 * the row to state 1 and clears progress, path, download id and read position.
 */
package org.dalverix.android.h.sync

internal class RemoveBooksAction(private val task: SyncAction) : () -> Unit {
    override fun invoke() {
        for (book in task.items) {
            book.downloadId?.let {
                task.repository.downloadManager.remove(it)
            }
            // The row is re-read by id so its other fields keep their stored values; a missing row
            // throws.
            val bookDb = task.repository.bookDao.queryBook(book.id)!!
            // Reset the download data of the book
            task.repository.bookDao.insertBookRow(bookDb.copy(
                downloadState = 1, downloaded = 0,
                localPath = null, downloadId = null, readPosition = null))
        }
    }
}
