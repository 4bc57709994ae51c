/*
 * Turns each tap on the bottom navigation bar into the matching show call on the fragment's
 * MainViewModel.
 */
package org.dalverix.android.presentation.view.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.dalverix.android.R

class NavigationItemListener(
        private val fragment: MainFragment
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_calendar -> fragment.viewModel.showDayInfo()
            R.id.navigation_prayers -> fragment.viewModel.showPrayers()
            R.id.navigation_easter_calculator -> fragment.viewModel.showEaster()
            R.id.navigation_library -> fragment.viewModel.showLibrary()
            R.id.navigation_profile -> fragment.viewModel.showProfile()
            else -> throw IllegalArgumentException()
        }
        // Returning true lets the bar mark the tapped item as selected. An unknown item id throws
        // before this line is reached.
        return true
    }
}
