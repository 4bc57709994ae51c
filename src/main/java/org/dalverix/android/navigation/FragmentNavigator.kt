/*
 * Carries out the profile screen's actions: privacy page, notification settings, rate dialog,
 * support email, sharing and login. Notification settings are pushed onto the activity's fragment
 * stack, while the dialog, mail and share actions use the profile fragment's host activity.
 */
package org.dalverix.android.navigation

import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation
import org.dalverix.android.presentation.view.RootActivity
import org.dalverix.android.presentation.view.dialog.RateAppDialog
import org.dalverix.android.presentation.view.inflate.openExternalUrl
import org.dalverix.android.presentation.view.inflate.sendSupportEmail
import org.dalverix.android.presentation.view.inflate.shareApp
import org.dalverix.android.presentation.view.profile.ProfileFragment
import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment

class FragmentNavigator(
    private val activity: RootActivity,
    private val fragment: ProfileFragment,
    private val authNavigation: LoginView
) : ProfileNavigation {

    override fun openPrivacyPolicy() = activity.openExternalUrl("https://chapel-guide.example/user/android/privacy")

    override fun openNotificationSettings() {
        val ft = activity.supportFragmentManager.beginTransaction()
        // The unnamed back stack entry lets Back return to the previous screen.
        ft.addToBackStack(null)
        ft.replace(activity.containerId, UserSettingsFragment())
        ft.commit()
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity at call time.
     */
    override fun openRateAppDialog() = RateAppDialog.show(fragment.requireActivity())

    override fun openMailApp() = fragment.requireActivity().sendSupportEmail()

    override fun openLogin() = authNavigation.returnToLogin()

    override fun shareApp() = fragment.requireActivity().shareApp()

}
