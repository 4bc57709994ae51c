/*
 * Keeps only rows in downloadState 2, the state EnqueueDownloadAction writes when it queues a
 * file, and preserves their order.
 */
package org.dalverix.android.h.sync

import io.reactivex.functions.Function
import org.dalverix.android.storage.database.entity.BookDb

internal object DownloadedBooksFilter : Function<List<BookDb>, List<BookDb>> {
    override fun apply(books: List<BookDb>): List<BookDb> {
        val downloadings = ArrayList<BookDb>()
        for (it in books) if (it.downloadState == 2) downloadings.add(it)
        return downloadings
    }
}
