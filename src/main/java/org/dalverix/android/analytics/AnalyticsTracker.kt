package org.dalverix.android.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Records analytics events and screen views. No analytics service is linked into this build, so
 * each one is written to the debug log.
 */
class AnalyticsTracker(context: Context) {

    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        Log.d(TAG, if (params == null) "Event: $name" else "Event: $name $params")
    }

    fun trackScreen(activity: Activity, screenName: String) {
        Log.d(TAG, "Screen: $screenName (${activity.javaClass.simpleName})")
    }

    private companion object {
        private const val TAG = "AnalyticsTracker"
    }
}
