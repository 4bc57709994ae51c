package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName
import org.dalverix.android.network.model.FastingNet
import org.dalverix.android.network.model.HolidayNet
import org.dalverix.android.network.model.PrayerNet
import org.dalverix.android.network.model.SaintNet

/**
 *
 * @property fasts "fasting"
 * @property holidays "holiday"
 * @property saints "saint"
 * @property prayers "prayer"
 */
data class CalendarPeriodDictionary(@SerializedName("fasting") val fasts: List<FastingNet>,
                                    @SerializedName("holiday") val holidays: List<HolidayNet>,
                                    @SerializedName("saint")val saints: List<SaintNet>,
                                    @SerializedName("prayer") val prayers: List<PrayerNet>)
