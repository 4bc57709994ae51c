/*
 * Describes a date by its day types; about and image may be null.
 */
package org.dalverix.android.model

data class DayInfo(
    val date: String,
    val dayType: List<DayType>,
    val about: String?,
    val image: String?
)
