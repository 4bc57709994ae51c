/*
 * Prayer category with a weight; prayers defaults to an empty list when omitted.
 */
package org.dalverix.android.model

data class PrayersCategory(
    val id: Long,
    val name: String,
    val weight: Int,
    val prayers: List<Prayer> = emptyList()
)
