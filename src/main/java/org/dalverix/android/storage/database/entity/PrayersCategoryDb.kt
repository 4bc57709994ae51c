/*
 * Holds a named prayer category with a weight, a mutable id and updated value.
 */
package org.dalverix.android.storage.database.entity

data class PrayersCategoryDb(
        var id: Long,
        val name: String,
        val weight: Int,
        var updated: Long
)
