/*
 * Switches the section shown inside MainFragment's child container, with one method per section.
 * Each call builds a fresh fragment, and replaceFragment swaps it in with a fade, skipping the
 * swap when the fragment already shown has the same class.
 */
package org.dalverix.android.navigation

import androidx.fragment.app.Fragment
import org.dalverix.android.R
import org.dalverix.android.presentation.viewmodels.main.MainNavigator
import org.dalverix.android.presentation.view.easter.EasterCalculatorFragment
import org.dalverix.android.presentation.view.main.MainFragment
import org.dalverix.android.presentation.view.day.info.DayInfoFragment
import org.dalverix.android.presentation.view.main.library.LibraryFragment
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment
import org.dalverix.android.presentation.view.profile.ProfileFragment

class ChildFragmentNavigator(private val fragment: MainFragment) : MainNavigator {

    /**
     * Passes the host fragment's current date to the day info screen.
     */
    override fun showDayInfo() = replaceFragment(DayInfoFragment.newInstance(fragment.date))

    override fun showPrayers() = replaceFragment(PrayerCategoryFragment())

    override fun showEaster() = replaceFragment(EasterCalculatorFragment())

    override fun showLibrary() = replaceFragment(LibraryFragment())

    override fun showProfile() = replaceFragment(ProfileFragment())

    private fun replaceFragment(newFragment: Fragment) {
        val fm = fragment.childFragmentManager
        // This is null when the container is empty, so the class check fails and the new fragment
        // is shown.
        val currentFragment = fm.findFragmentById(fragment.containerId)
        // Nothing to do when a fragment of the same class is already shown.
        if (currentFragment?.javaClass == newFragment.javaClass) return
        val ft = fm.beginTransaction()
        ft.setCustomAnimations(R.animator.fragment_fade_in, R.animator.fragment_fade_out)
        // Nothing is added to the back stack, so Back does not step through section switches.
        ft.replace(fragment.containerId, newFragment)
        ft.commit()
    }
}
