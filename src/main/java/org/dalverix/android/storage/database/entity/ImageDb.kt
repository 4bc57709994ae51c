/*
 * Image record of URL, width and height; its id may be null.
 */
package org.dalverix.android.storage.database.entity

data class ImageDb(
    val id: Long?,
    val url: String,
    val width: Int,
    val height: Int,
)
