/*
 * Decides when to show the rate-app dialog and reacts to its buttons. Distinct launch days are
 * kept in a sorted set, which is mirrored to settings as a comma-separated string. The dialog
 * stops appearing after three showings or once a rating is given.
 */
package org.dalverix.android.rate

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.dalverix.android.analytics.AnalyticsTracker
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.presentation.view.dialog.RateAppDialog
import org.dalverix.android.util.DateUtils
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class RateDialogHelper(
    private val prefs: AppSettings,
    private val analytics: AnalyticsTracker,
    private val navigation: Navigator
) {
    private val launches = TreeSet<String>()

    init {
        // Splitting an empty string yields one blank item, which the filter removes.
        launches.addAll(prefs.appLaunchesHistory.split(',').filter { it.isNotBlank() })
    }

    private fun saveLaunches() {
        val builder = StringBuilder("")

        var first = true
        for (item in launches) {
            if (!first) {
                builder.append(',')
            }
            builder.append(item)
            first = false
        }

        prefs.appLaunchesHistory = builder.toString()
    }

    // Shows the dialog once the app has been launched on at least 3 days within the last week
    fun maybeShow(activity: FragmentActivity) {
        if (prefs.rateAppFinished) return
        if (prefs.rateAppShownTimes >= 3) return
        val today = DateUtils.today()
        if (launches.contains(today)) return
        launches.add(today)
        saveLaunches()
        // The TreeSet sorts the day strings as text, so first() and tailSet treat text order as
        // date order.
        val eldestLaunch = DateUtils.parseDate(launches.first())
        val weekAgo = DateUtils.parseDate(today) - TimeUnit.DAYS.toMillis(7)
        // The history must reach back at least seven days. For example, with launches on days 1, 5
        // and 8 and today being day 10, a week ago is day 3. The eldest launch, day 1, passes this
        // check, and tailSet from day 3 holds days 5, 8 and 10, so the dialog shows.
        if (weekAgo < eldestLaunch) return
        val launchesInWeek = launches.tailSet(DateUtils.formatDate(weekAgo))
        if (launchesInWeek.size < 3) return
        prefs.rateAppShownTimes = prefs.rateAppShownTimes + 1
        RateAppDialog.show(activity)
        analytics.logEvent("rate_dialog_shown")
    }

    /**
     * Leaves rateAppFinished unset, so the dialog can appear again.
     */
    fun onCancelClicked() {
        prefs.appLaunchesHistory = ""
        analytics.logEvent("rate_dialog_on_cancel_btn_tap")

    }

    fun onRateClicked(mark: Int, context: Context) {
        prefs.rateAppFinished = true
        val data = Bundle()
        data.putInt("mark", mark)
        analytics.logEvent("rate_dialog_on_rate_btn_tap", data)
        // Marks from 1 to 3 open a support email; 4 and above open the store.
        if (mark <= 3) {
            navigation.sendSupportEmail(context)
        } else {
            navigation.openPlayStore(context)
        }
    }

    companion object
}
