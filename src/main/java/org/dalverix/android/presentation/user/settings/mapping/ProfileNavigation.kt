package org.dalverix.android.presentation.user.settings.mapping

interface ProfileNavigation {

    fun openPrivacyPolicy()

    fun openHelp()

    fun openShareDialog()

    fun openMailApp()

    fun logout()

    fun openWebsite()
}
