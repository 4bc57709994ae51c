/*
 * Links a date string to a fasting id; the link's own id may be null.
 */
package org.dalverix.android.storage.database.entity

data class JoinDayWithFasting (
    var id: Long?,
    var date: String,
    var fastingId: Long,
)
