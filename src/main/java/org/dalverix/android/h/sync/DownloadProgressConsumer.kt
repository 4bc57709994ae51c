/*
 * Reads the status of every active download from DownloadManager and writes each result back to
 * its book row through the repository.
 */
package org.dalverix.android.h.sync

import android.app.DownloadManager
import io.reactivex.functions.Consumer
import java.util.TreeMap
import org.dalverix.android.storage.database.entity.BookDb

internal class DownloadProgressConsumer(
    private val repository: BookRepository
) : Consumer<TreeMap<Long, BookDb>> {
    override fun accept(downloadings: TreeMap<Long, BookDb>) {
        // When no book is downloading, no query is made.
        if (downloadings.isEmpty()) return
        val manager = repository.downloadManager
        // All ids go into one query, so one cursor covers every active download; use closes it
        // afterwards.
        val query = DownloadManager.Query().setFilterById(*downloadings.keys.toLongArray())
        manager.query(query).use {
            val idIndex = it.getColumnIndex(DownloadManager.COLUMN_ID)
            val statusIndex = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val downloadedIndex = it.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            while (it.moveToNext()) {
                val downloadId = it.getLong(idIndex)
                val status = it.getInt(statusIndex)
                // The cursor only holds ids taken from the map keys, so this lookup finds a row.
                val bookDb = downloadings[downloadId]!!
                // A failed download reverts to state 1 and a successful one goes to 3. Any other
                // status only stores the byte count, e.g. a running download at 40000 bytes gets
                // downloaded = 40000.
                when (status) {
                    DownloadManager.STATUS_FAILED -> repository.cancelDownload(bookDb)
                    DownloadManager.STATUS_SUCCESSFUL -> repository.markDownloaded(bookDb)
                    else -> {
                        // RUNNING, PAUSED, PENDING
                        repository.saveDownloadedBytes(bookDb, it.getInt(downloadedIndex))
                    }
                }
            }
        }
    }
}
