/*
 * Six no-argument navigation actions the profile code can call, none returning a value.
 */
package org.dalverix.android.presentation.user.settings.mapping

interface ProfileNavigation {

    fun openPrivacyPolicy()

    fun openNotificationSettings()

    fun openRateAppDialog()

    fun openMailApp()

    fun openLogin()

    fun shareApp()
}
