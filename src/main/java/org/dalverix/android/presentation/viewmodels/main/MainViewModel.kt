/*
 * Tracks which of five main screens is selected and forwards switch requests to an attached
 * navigator. Every show call goes through navigate, which skips repeats unless forced, does
 * nothing while no navigator is attached, and otherwise records the target before calling the
 * matching navigator method.
 */
package org.dalverix.android.presentation.viewmodels.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.dalverix.android.auth.base.LiveDataDelegate

class MainViewModel : ViewModel() {

    val screen: LiveData<Screen> = MutableLiveData<Screen>()

    var navigator: MainNavigator? = null

    private var _screen by LiveDataDelegate(screen)

    init {
        _screen = Screen.DAY_INFO
    }

    fun showEaster() = navigate(Screen.EASTER)

    fun showDayInfo() = navigate(Screen.DAY_INFO)

    fun showLibrary() = navigate(Screen.LIBRARY)

    fun showPrayers() = navigate(Screen.PRAYERS)

    fun showProfile() = navigate(Screen.PROFILE)

    fun openScreen(screen: Screen) = navigate(screen, true)

    private fun navigate(targetScreen: Screen, force: Boolean = false) {
        // Example: with DAY_INFO current, showDayInfo returns here, while openScreen(DAY_INFO)
        // passes force and calls router.showDayInfo again.
        if (_screen == targetScreen && !force) return
        // Returning before the assignment leaves the recorded screen unchanged while nothing can
        // navigate.
        val router = navigator ?: return
        _screen = targetScreen
        when (targetScreen) {
            Screen.DAY_INFO -> router.showDayInfo()
            Screen.EASTER -> router.showEaster()
            Screen.LIBRARY -> router.showLibrary()
            Screen.PRAYERS -> router.showPrayers()
            Screen.PROFILE -> router.showProfile()
        }
    }

    enum class Screen {
        DAY_INFO,
        PRAYERS,
        EASTER,
        LIBRARY,
        PROFILE
    }
}
