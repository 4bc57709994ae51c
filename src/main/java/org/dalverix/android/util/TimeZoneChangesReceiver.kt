/*
 * Sets a flag in settings on a time zone change so the next data update sends the new zone id; any
 * other broadcast action is ignored.
 */
package org.dalverix.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.dalverix.android.preferences.AppSettings

class TimeZoneChangesReceiver : BroadcastReceiver() {

    @Inject
    lateinit var prefs: AppSettings

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_TIMEZONE_CHANGED)
            return
        // Injection comes after the action check, so ignored broadcasts never inject.
        AndroidInjection.inject(this, context)
        prefs.timeZoneChanged = true
    }
}
