/*
 * Keeps the bottom bar's selected tab in step with the screen the view model reports. Each of the
 * five Screen values maps to its menu item, and a null screen throws.
 */
package org.dalverix.android.presentation.view.main

import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.viewmodels.main.MainViewModel

class ScreenChangeObserver(
        private val fragment: MainFragment
) : Observer<MainViewModel.Screen> {
    override fun onChanged(screen: MainViewModel.Screen?) {
        // ignoreSelection is true only while selectedItemId is being set, which also fires the
        // bar's item-selected listener.
        fragment.ignoreSelection = true
        val view = fragment.requireView().findViewById<BottomNavigationView>(ViewIds.bottom_navigation)
        val itemId = when (screen) {
            MainViewModel.Screen.DAY_INFO -> R.id.navigation_calendar
            MainViewModel.Screen.LIBRARY -> R.id.navigation_library
            MainViewModel.Screen.PROFILE -> R.id.navigation_profile
            MainViewModel.Screen.PRAYERS -> R.id.navigation_prayers
            MainViewModel.Screen.EASTER -> R.id.navigation_easter_calculator
            else -> throw java.lang.IllegalArgumentException()
        }
        view.selectedItemId = itemId
        fragment.ignoreSelection = false
    }
}
