/*
 * Immutable holiday record with an id, a name and about text.
 */
package org.dalverix.android.model

data class Holiday(
    val id: Long,
    val name: String,
    val about: String
)
