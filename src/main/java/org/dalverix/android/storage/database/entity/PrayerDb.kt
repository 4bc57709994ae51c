/*
 * Holds a prayer's title and text, with a mutable id and updated value.
 */
package org.dalverix.android.storage.database.entity

data class PrayerDb(
        var id: Long,
        val title: String,
        val text: String,
        var updated: Long
)
