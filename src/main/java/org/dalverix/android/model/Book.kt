/*
 * Immutable record of one book, combining catalog fields such as category, cover and language with
 * download and reading fields; localPath, downloadId and readPosition may be null.
 */
package org.dalverix.android.model

data class Book(
    val id: Long,
    val categoryId: Long,
    val forPurchase: Boolean,
    val name: String,
    val description: String,
    val author: String,
    val cover: Image,
    val url: String,
    val bookHash: String,
    val size: Int,
    val weight: Int,
    val lang: Language,
    val downloadState: DownloadState,
    val downloaded: Int,
    val localPath: String?,
    val updated: Long,
    val downloadId: Long?,
    val readPosition: String?
)
