/*
 * Links one saint to one image by their ids; the id itself may be null.
 */
package org.dalverix.android.storage.database.entity

data class JoinSaintWithImage(
        val id: Long?,
        val saintId: Long,
        val imageId: Long
)
