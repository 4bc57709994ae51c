/*
 * Mutable record of one date's details and church tags, with saint, holiday and fasting join lists
 * attached after construction.
 */
package org.dalverix.android.storage.database.entity

import org.dalverix.android.storage.database.entity2.ChurchTagEntity

data class DayInfoDb(
    var date: String,
    var updated: Long,
    var dayType: ArrayList<ChurchTagEntity>?,
    var about: String?,
    var image: String?
){

    /**
     * Body properties are left out of equals, hashCode and copy, so a copy starts with all three
     * lists null.
     */
    var saintJoins: List<JoinDayWithSaint>? = null
    var holidayJoins: List<JoinDayWithHoliday>? = null
    var fastingJoins: List<JoinDayWithFasting>? = null

}
