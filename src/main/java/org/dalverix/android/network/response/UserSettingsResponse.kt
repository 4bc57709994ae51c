/*
 * Gson-mapped user settings reply: a timezone string, a notification time string from "push_time",
 * and three on/off flags for info, holiday and fasting notifications.
 */
package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(@SerializedName ("timezone") val timezone: String,
                                @SerializedName("push_time") val notificationsTime: String,
                                @SerializedName("push_info_enabled") val infoNotificationsEnabled: Boolean,
                                @SerializedName("push_holiday_enabled") val holidayNotificationsEnabled: Boolean,
                                @SerializedName("push_fasting_enabled") val fastingNotificationsEnabled: Boolean)
{
    /**
     * Prints each property under its Kotlin name rather than its JSON key, e.g. notificationsTime
     * instead of push_time.
     */
    override fun toString() : String = "UserSettingsResponse(timezone=$timezone, " +
            "notificationsTime=$notificationsTime, infoNotificationsEnabled=$infoNotificationsEnabled, " +
            "holidayNotificationsEnabled=$holidayNotificationsEnabled, fastingNotificationsEnabled=$fastingNotificationsEnabled)"
}
