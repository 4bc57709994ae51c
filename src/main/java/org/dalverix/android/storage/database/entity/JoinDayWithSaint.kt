/*
 * Links a date to a saint id; unlike the other day joins, the target id is read-only.
 */
package org.dalverix.android.storage.database.entity

data class JoinDayWithSaint (
    var id: Long?,
    var date: String,
    val saintId: Long,
)
