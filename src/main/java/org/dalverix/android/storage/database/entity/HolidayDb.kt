/*
 * Holiday record with a reassignable id and fixed name, text and updated value.
 */
package org.dalverix.android.storage.database.entity

data class HolidayDb(
    var id: Long,
    val name: String,
    val about: String,
    val updated: Long
)
