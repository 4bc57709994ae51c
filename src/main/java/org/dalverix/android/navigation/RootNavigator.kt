/*
 * Implements RootNavigation with fragment transactions on the activity's container. Secondary
 * screens are added to the back stack under one shared name, "first_level". showDayInfo pops all
 * of those entries in one call and returns to MainFragment. Deep links go through showFragment,
 * which first places MainFragment in an empty container so that Back from the linked screen lands
 * on the main screen. showProfile and showDayInfo replace the container without recording a back
 * stack entry.
 */
package org.dalverix.android.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.dalverix.android.R
import org.dalverix.android.presentation.view.RootActivity
import org.dalverix.android.presentation.view.activation.ActivationFragment
import org.dalverix.android.presentation.view.auth.ResetPasswordFragment
import org.dalverix.android.presentation.view.calendar.CalendarFragment
import org.dalverix.android.presentation.view.day.fasting.FastingFragment
import org.dalverix.android.presentation.view.day.holiday.HolidayFragment
import org.dalverix.android.presentation.view.daystory.DayStoryFragment
import org.dalverix.android.presentation.view.main.MainFragment
import org.dalverix.android.presentation.view.web.InternalWebLinkFragment
import org.dalverix.android.navigation2.RootNavigation

class RootNavigator(activity: RootActivity) :
    RootNavigation {

    private val containerId = activity.containerId
    private val fragmentManager = activity.supportFragmentManager

    private fun showFragment(fragment: Fragment) {
        // An empty container means nothing has been shown yet, as on a cold start from a link.
        // MainFragment is committed here without a back stack entry so that it becomes the base
        // layer.
        if (fragmentManager.findFragmentById(containerId) == null) {
            val welcomeTransaction = fragmentManager.beginTransaction()
            welcomeTransaction.replace(containerId, MainFragment.newInstance())
            welcomeTransaction.setReorderingAllowed(true)
            welcomeTransaction.commit()
        }

        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        // All pushed screens share this name, so one inclusive pop by name clears the whole stack
        // above the base.
        transaction.addToBackStack(BACK_STATE_FIRST_LEVEL)
        transaction.setReorderingAllowed(true)
        transaction.commit()
    }

    /**
     * The four animators are enter, exit, pop-enter and pop-exit in order, so the calendar slides
     * down on open and slides up on Back.
     */
    override fun showCalendar(date: String) {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.animator.fragment_slide_down_enter,
                R.animator.fragment_fade_out,
                R.animator.fragment_fade_in,
                R.animator.fragment_slide_up_exit
            )
            .replace(containerId, CalendarFragment.newInstance(date))
            .addToBackStack(BACK_STATE_FIRST_LEVEL)
            .commit()
    }

    override fun showDayInfo(query: String?) {
        // The inclusive pop removes every first_level entry, and only then is MainFragment swapped
        // in as the new base. A null query uses the no-argument factory, otherwise the query is
        // passed as date.
        fragmentManager.popBackStack(BACK_STATE_FIRST_LEVEL, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager
            .beginTransaction()
            .replace(containerId, if (query == null) MainFragment.newInstance() else MainFragment.newInstance(date = query))
            .commit()
    }

    override fun showFasting() {
        fragmentManager
            .beginTransaction()
            .replace(containerId, FastingFragment())
            .addToBackStack(BACK_STATE_FIRST_LEVEL)
            .commit()
    }

    override fun showHoliday() {
        fragmentManager
            .beginTransaction()
            .replace(containerId, HolidayFragment())
            .addToBackStack(BACK_STATE_FIRST_LEVEL)
            .commit()
    }

    override fun showDayStory() {
        fragmentManager
            .beginTransaction()
            .replace(containerId, DayStoryFragment())
            .addToBackStack(BACK_STATE_FIRST_LEVEL)
            .commit()
    }

    /**
     * Unlike showDayInfo, this does not pop the back stack first, so earlier first_level entries
     * remain beneath it.
     */
    override fun showProfile() {
        fragmentManager
            .beginTransaction()
            .replace(containerId, MainFragment.newInstance(2))
            .commit()
    }

    override fun handleDeepLink(url: String) {
        val uri = Uri.parse(url)
        // Links are checked in order: email activation first, then reset password, and any other
        // deep link opens InternalWebLinkFragment. A URL that fails isDeepLink falls back to the
        // main screen with no date.
        if (uri.isDeepLink()) {
            if (uri.isEmailActivation()) {
                showFragment(ActivationFragment.newInstance(url))
            } else if (uri.isResetPassword()) {
                showFragment(ResetPasswordFragment.newInstance(url))
            } else {
                showFragment(InternalWebLinkFragment.newInstance(url))
            }
        } else showDayInfo(null)
    }

    companion object {
        private const val BACK_STATE_FIRST_LEVEL = "first_level"
    }
}
