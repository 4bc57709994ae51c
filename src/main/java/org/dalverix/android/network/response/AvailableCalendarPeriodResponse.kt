/*
 * Gson-mapped period reply that holds the "start" and "end" values as raw, unparsed strings.
 */
package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName

data class AvailableCalendarPeriodResponse(@SerializedName("start") val startDate: String,
                                           @SerializedName("end") val endDate: String)
