/*
 * Navigation contract for the root activity's screens and deep links.
 */
package org.dalverix.android.navigation2

interface RootNavigation {
    fun showProfile()
    fun handleDeepLink(url: String)
    fun showHoliday()
    fun showCalendar(date: String)
    fun showDayStory()
    fun showDayInfo(query: String? = null)
    fun showFasting()
}
