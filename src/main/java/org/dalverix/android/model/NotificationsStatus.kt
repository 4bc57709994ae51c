/*
 * Pairs an event type with whether its notifications are enabled.
 */
package org.dalverix.android.model

data class NotificationsStatus(val notificationsType: EventType, val enabled: Boolean)
