/*
 * Immutable fasting record in which only activity may be null.
 */
package org.dalverix.android.model

data class Fasting(
    val id: Long,
    val name: String,
    val about: String,
    val activity: String?,
    val food: String,
    val drinks: String
)
