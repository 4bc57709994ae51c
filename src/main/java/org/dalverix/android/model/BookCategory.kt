/*
 * Immutable book category record holding an id, title, weight and updated value.
 */
package org.dalverix.android.model

data class BookCategory(
    val id: Long,
    val title: String,
    val weight: Int,
    val updated: Long
)
