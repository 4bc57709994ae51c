/*
 * Single host activity for the app's screens. It applies the app theme, inflates a layout holding
 * the fragment container and routes intents through RootNavigation: an intent with no data URI
 * opens the day-info screen, and one with data is passed on as a deep link. On every creation it
 * sends the push token if prefs say it has not yet been sent. Only on a fresh start does it also
 * offer the rate dialog.
 */
package org.dalverix.android.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.dalverix.android.R
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.navigation2.RootNavigation
import org.dalverix.android.rate.RateDialogHelper
import org.dalverix.android.logging.Logger
import org.dalverix.android.network.tasks.PushTokenSendTask

class RootActivity : DaggerAppCompatActivity() {

    val containerId: Int get() = R.id.container
    @Inject
    lateinit var prefs: AppSettings
    @Inject
    lateinit var navigation: RootNavigation
    @Inject
    lateinit var rateAppManager: RateDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies to the views created
        // from here on.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)

        if (!prefs.pushTokenNotified) {
            PushTokenSendTask.sendPushToken()
        }
        // Skipped after recreation, such as rotation, so the rate dialog and the start screen are
        // not shown a second time over restored state.
        if (savedInstanceState == null) {
            rateAppManager.maybeShow(this)
            handleIntent(intent)
            // Clearing the data means any later read of this intent finds no deep link to handle
            // again.
            intent.data = null
        }
    }

    /**
     * Handles intents that reach an already running instance; setIntent is not called, so intent
     * still returns the one that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleIntent(intent: Intent) {
        val data = intent.data
        if (data == null) {
            navigation.showDayInfo()
        } else {
            val deepLink = data.toString()
            navigation.handleDeepLink(deepLink)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Logger.Log.isLoggingEnabled()) {
            Logger.Log.info("Push", "Token = ${prefs.pushToken}")
        }
    }
}
