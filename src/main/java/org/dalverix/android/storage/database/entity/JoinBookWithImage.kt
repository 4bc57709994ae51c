/*
 * Link record pairing one book id with one image id; its own id may be null.
 */
package org.dalverix.android.storage.database.entity

data class JoinBookWithImage(
    val id: Long?,
    val bookId: Long,
    val imageId: Long
)
