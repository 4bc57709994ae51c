/*
 * Indexes in-progress rows by their DownloadManager id so that query results can be matched back
 * to rows.
 */
package org.dalverix.android.h.sync

import io.reactivex.functions.Function
import java.util.TreeMap
import org.dalverix.android.storage.database.entity.BookDb

internal object DownloadIdMapper : Function<List<BookDb>, TreeMap<Long, BookDb>> {
    override fun apply(books: List<BookDb>): TreeMap<Long, BookDb> {
        val downloadings = TreeMap<Long, BookDb>()
        // Each row needs a downloadId or !! throws; if two rows share an id, the later one wins.
        for (it in books) downloadings[it.downloadId!!] = it
        return downloadings
    }
}
