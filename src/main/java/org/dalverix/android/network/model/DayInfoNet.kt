/*
 * Gson model of one calendar day. The type key arrives as a list of plain strings, which toDayType
 * in the daytype package turns into DayType values. The fasting, holiday and saint entries come as
 * IdReferenceNet lists.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class DayInfoNet(
    @SerializedName("date")
    val date: String,

    @SerializedName("updated")
    val updated: Long,

    @SerializedName("type")
    val dayType: java.util.ArrayList<String>,

    @SerializedName("about")
    val about: String,
    @SerializedName("image")
    val image: String,


    /**
     * Fasts IDs list
     */
    @SerializedName("fasting")
    val fastsIds: List<IdReferenceNet>,
    /**
     * Holidays IDs list
     */
    @SerializedName("holiday")
    val holidaysIds: List<IdReferenceNet>,
    /**
     * Saints IDs list
     */
    @SerializedName("saint")
    val saintsIds: List<IdReferenceNet>
)
