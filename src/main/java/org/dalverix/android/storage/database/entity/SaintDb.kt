/*
 * Holds a saint's name and description; images is null until assigned after construction.
 */
package org.dalverix.android.storage.database.entity

data class SaintDb(
        var id: Long,
        val name: String,
        val about: String,
        val updated: Long
) {
    var images: List<ImageDb>? = null
}
