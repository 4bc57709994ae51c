/*
 * Pairs a notification time string with a list of notification statuses.
 */
package org.dalverix.android.model

data class UserSettings(
    val notificationsTime: String,
    val notifications: List<NotificationsStatus>
)
