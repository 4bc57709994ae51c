/*
 * Immutable data holder pairing a category id and title with its weight and updated values.
 */
package org.dalverix.android.storage.database.entity

data class BookCategoryDb(
    val id: Long,
    val title: String,
    val weight: Int,
    val updated: Long
)
