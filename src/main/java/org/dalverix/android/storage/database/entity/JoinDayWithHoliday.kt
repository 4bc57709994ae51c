/*
 * Links a date string to a holiday id; the link's own id may be null.
 */
package org.dalverix.android.storage.database.entity

data class JoinDayWithHoliday (
    var id: Long?,
    var date: String,
    var holidayId: Long,
)
