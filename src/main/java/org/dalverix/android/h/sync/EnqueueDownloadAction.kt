/*
 * Queues a book's file with DownloadManager, then records the download on the book's row.
 */
package org.dalverix.android.h.sync

import android.app.DownloadManager
import android.net.Uri
import io.reactivex.functions.Action
import java.io.File
import org.dalverix.android.model.Book

internal class EnqueueDownloadAction(private val repository: BookRepository, private val book: Book) : Action {
    override fun run() {
        // The row must already exist, or !! throws.
        val bookDb = repository.bookDao.queryBook(book.id)!!
        // The file goes to books/<last url segment> under the app's external files dir, e.g.
        // .../b/c.pdf becomes books/c.pdf. localPath stores the same location as an absolute path.
        val path = "books/${repository.getFileName(book.url)}"
        val localPath = File(repository.context.getExternalFilesDir(null), path).absolutePath
        val request = DownloadManager.Request(Uri.parse(book.url))
        request.setVisibleInDownloadsUi(false)
        request.setDestinationInExternalFilesDir(repository.context, null, path)
        // The row is written after enqueue so that it can hold the returned id, along with state 2
        // and zero progress.
        val downloadId = repository.downloadManager.enqueue(request)
        repository.bookDao.insertBookRow(bookDb.copy(
            downloadState = 2, downloaded = 0,
            localPath = localPath, downloadId = downloadId))
    }
}
