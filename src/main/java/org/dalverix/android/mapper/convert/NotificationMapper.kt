/*
 * Builds UserSettings from the settings response and names the API key for each notification event
 * type.
 */
package org.dalverix.android.mapper.convert

import org.dalverix.android.model.EventType
import org.dalverix.android.model.NotificationsStatus
import org.dalverix.android.model.UserSettings
import org.dalverix.android.network.response.UserSettingsResponse

/**
 * The list always holds three entries, in the order INFO, HOLIDAY, FASTING, each with its enabled
 * flag.
 */
fun UserSettingsResponse.toNotificationSettings() =
        UserSettings(
                notificationsTime = notificationsTime,
                notifications = listOf(
                        NotificationsStatus(EventType.INFO, infoNotificationsEnabled),
                        NotificationsStatus(EventType.HOLIDAY, holidayNotificationsEnabled),
                        NotificationsStatus(EventType.FASTING, fastingNotificationsEnabled)
                )
        )

/**
 * The when has no else branch, so a new EventType will not compile until a key is added here.
 */
fun EventType.apiName(): String = when (this) {
    EventType.INFO     -> "push_info_enabled"
    EventType.HOLIDAY  -> "push_holiday_enabled"
    EventType.FASTING  -> "push_fasting_enabled"
}
