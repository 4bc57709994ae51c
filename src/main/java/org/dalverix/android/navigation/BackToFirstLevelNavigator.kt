/*
 * Closes the reset-password flow by clearing the back stack through the "first_level" entry, then
 * hands control to the login navigator.
 */
package org.dalverix.android.navigation

import androidx.fragment.app.FragmentManager
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.state.ResetPasswordNavigation
import org.dalverix.android.presentation.view.RootActivity

class BackToFirstLevelNavigator(
    private val authNavigation: LoginView,
    private val activity: RootActivity
) : ResetPasswordNavigation {

    override fun close() {
        // The inclusive pop removes the named entry as well.
        activity.supportFragmentManager.popBackStack("first_level", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        authNavigation.returnToLogin()
    }

}
