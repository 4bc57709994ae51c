package org.dalverix.android.h.sync

import android.app.DownloadManager
import android.content.Context

/**
 * Looks up the system DownloadManager through the repository's context.
 */
internal class DownloadManagerInitializer(private val repository: BookRepository) : () -> DownloadManager {
    override fun invoke(): DownloadManager =
        repository.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
