package org.dalverix.android.navigation2

interface RootNavigation {
    fun showWelcome()
    fun handleDeepLink(url: String)
    fun showHelp()
    fun showCalendar(date: String)
    fun showAbout()
    /**
     * Calls through this interface get null by default, which opens MainFragment without a query.
     */
    fun showDayInfo(query: String? = null)
    fun showSettings()
}
