/*
 * Holds a book's catalogue, download and reading state as constructor values; copy() builds a new
 * book without the separately attached image, so the image must be set again.
 */
package org.dalverix.android.storage.database.entity

data class BookDb(
    val id: Long,
    val categoryId: Long,
    val forPurchase: Boolean,
    val name: String,
    val description: String,
    val author: String,
    val url: String,
    val bookHash: String,
    val size: Int,
    val weight: Int,
    val lang: Int,
    val downloadState: Int,
    val downloaded: Int,
    val localPath: String?,
    val updated: Long,
    val downloadId: Long?,
    val readPosition: String?,
) {
    // Not part of equals/hashCode; attached after loading.
    var image: ImageDb? = null
}
