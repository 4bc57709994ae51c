/*
 * Turns incoming Firebase Cloud Messaging notification payloads into system notifications, and
 * stores refreshed push tokens. onMessageReceived handles only messages that carry a notification
 * part. It logs the payload, makes sure the channel exists on Android 8 and later, then fills a
 * NotificationCompat builder from the payload and posts it. Where the payload leaves a field out,
 * the builder falls back to app resources. Titles, bodies and icons given as resource names are
 * looked up through getResId, which returns 0 for names the app does not define. onNewToken saves
 * a new token in the app preferences and starts sending it.
 */
package org.dalverix.android.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Arrays
import org.dalverix.android.DalveRixApp
import org.dalverix.android.R
import org.dalverix.android.logging.Logger
import org.dalverix.android.network.tasks.PushTokenSendTask
import org.dalverix.android.presentation.view.RootActivity

class PushNotificationService : FirebaseMessagingService() {

    companion object {

        /**
         * Tag for every log line this service writes.
         */
        private const val TAG = "PushNotificationService"

        /**
         * Shared by the channel created in onMessageReceived and by the builder, so posted
         * notifications land in that channel.
         */
        private const val CHANNEL_ID = "notifications"

    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages have no notification part, so nothing is posted for them.
        message.notification?.let { notification ->
            logNotification(message)

            // Runs on every message; creating a channel again with the same ID still leaves a
            // single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later show only notifications whose channel exists.
                getSystemService(NotificationManager::class.java).createNotificationChannel(NotificationChannel(
                        CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
            }
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            // A literal title wins over the localization key. With neither present, or with a key
            // that names no string of the app, the app name is shown.
            when {
                notification.title != null -> builder.setContentTitle(notification.title)
                // The key is checked for a string resource before resolveLocalizedString runs,
                // because that method relies on the looked-up ID being nonzero.
                notification.titleLocalizationKey != null && getResId(notification.titleLocalizationKey!!, "string") != 0 -> builder.setContentTitle(
                        resolveLocalizedString(
                            key = notification.titleLocalizationKey!!,
                            args = notification.titleLocalizationArgs
                        )
                )
                else -> builder.setContentTitle(getString(R.string.app_name))
            }
            when {
                // Unlike the title, the body has no fallback: with neither a body nor a resolvable
                // key, the notification shows no text.
                notification.body != null -> builder.setContentText(notification.body!!)
                notification.bodyLocalizationKey != null && getResId(notification.bodyLocalizationKey!!, "string") != 0 -> builder.setContentText(
                        resolveLocalizedString(
                            key = notification.bodyLocalizationKey!!,
                            args = notification.bodyLocalizationArgs
                        )
                )
            }
            // The icon name is looked up as a drawable in this app's package. A name that isn't
            // found resolves to 0, and the app's icon is shown instead.
            val iconId = notification.icon?.let { getResId(it, "drawable") } ?: 0
            if (iconId != 0) {
                builder.setSmallIcon(iconId)
            } else {
                builder.setSmallIcon(R.drawable.notification_icon)
            }
            // The accent colour is the app's colorPrimary, read without a theme.
            builder.color = ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary,
                    null
            )
            // A null or empty sound leaves the builder's sound unset.
            if (!TextUtils.isEmpty(notification.sound)) {
                // "default" in any case, such as "Default", selects the system's default
                // notification sound; any other value is parsed as a URI exactly as given.
                if ("default".equals(notification.sound, ignoreCase = true)) {
                    builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                } else {
                    builder.setSound(Uri.parse(notification.sound))
                }
            }
            // Priority takes effect on devices before Android 8; from then on the channel's high
            // importance governs instead.
            builder.priority = NotificationCompat.PRIORITY_MAX
            // Tapping opens RootActivity; FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            builder.setContentIntent(PendingIntent.getActivity(this,
                    0,
                    Intent(this, RootActivity::class.java),
                    PendingIntent.FLAG_ONE_SHOT
            ))
            // The notification is removed from the shade once tapped.
            builder.setAutoCancel(true)
            builder.setVibrate(null)
            // The ID is always 0, so only the tag tells notifications apart: two messages with the
            // same tag, or both with none, leave only the later one shown.
            NotificationManagerCompat.from(this).notify(notification.tag,
                    0,
                    builder.build())
        }
    }

    /**
     * Marks the token as not yet sent and stores it before starting
     * PushTokenSendTask.sendPushToken, so both writes are done when the send begins.
     */
    override fun onNewToken(newToken: String) {
        val preferences = DalveRixApp.instance.prefs
        Logger.Log.debug(TAG, "Push token changed")
        preferences.apply {
            pushTokenNotified = false
            pushToken = newToken
        }
        PushTokenSendTask.sendPushToken()
    }

    /**
     * Writes each payload field and every data entry at debug level, and only when logging is
     * enabled. The !! holds because the only caller runs inside message.notification?.let.
     */
    private fun logNotification(message: RemoteMessage) {
        if (Logger.Log.isLoggingEnabled()) {
            val notification = message.notification!!
            Logger.Log.debug(TAG, "Notification received")
            Logger.Log.debug(TAG, "Notification:")
            Logger.Log.debug(TAG, "Body = ${notification.body}")
            // Arrays.toString prints "null" for an absent argument array instead of throwing.
            Logger.Log.debug(TAG, "BodyLocalizationArgs = ${Arrays.toString(notification.bodyLocalizationArgs)}")
            Logger.Log.debug(TAG, "BodyLocalizationKey = ${notification.bodyLocalizationKey}")
            Logger.Log.debug(TAG, "ClickAction = ${notification.clickAction}")
            Logger.Log.debug(TAG, "Color = ${notification.color}")
            Logger.Log.debug(TAG, "Icon = ${notification.icon}")
            Logger.Log.debug(TAG, "Sound = ${notification.sound}")
            Logger.Log.debug(TAG, "Tag = ${notification.tag}")
            Logger.Log.debug(TAG, "Title = ${notification.title}")
            Logger.Log.debug(TAG, "TitleLocalizationKey = ${notification.titleLocalizationKey}")
            Logger.Log.debug(TAG, "TitleLocalizationArgs = ${Arrays.toString(notification.titleLocalizationArgs)}")
            message.data?.let {
                Logger.Log.debug(TAG, "Data:")
                it.forEach {
                    Logger.Log.debug(TAG, "${it.key} = ${it.value}")
                }
            }
        }
    }

    /**
     * Looks up key as a string resource and formats it with args. A key with no such resource
     * gives ID 0, which is why callers check getResId first.
     */
    private fun resolveLocalizedString(key: String, args: Array<String>?): String {
        val keyId: Int = getResId(key, "string")
        // Each argument fills its own placeholder; without any, the array is passed as a single argument
        return if (args.isNullOrEmpty()) getString(keyId, args) else getString(keyId, *args)
    }

    /**
     * Resolves a resource by name and type in this app's package. It returns 0 when nothing
     * matches, for example an icon name the app lacks.
     */
    private fun getResId(resName: String, resType: String): Int {
        return resources.getIdentifier(resName, resType, packageName)
    }

}
