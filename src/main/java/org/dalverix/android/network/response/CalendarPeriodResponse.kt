/*
 * Gson-mapped calendar reply: day entries under "days" and a nullable "dictionary" block of fasts,
 * holidays, saints and prayers.
 */
package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName
import org.dalverix.android.network.model.DayInfoNet

data class CalendarPeriodResponse(@SerializedName("days") val days: List<DayInfoNet>,
                                  @SerializedName("dictionary") val dictionary: CalendarPeriodDictionary?)
