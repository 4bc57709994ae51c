/*
 * Closes the activation flow by clearing every "first_level" back stack entry, the same name that
 * RootNavigator uses, and then showing the profile screen.
 */
package org.dalverix.android.navigation

import androidx.fragment.app.FragmentManager
import org.dalverix.android.presentation.view.RootActivity
import org.dalverix.android.navigation2.RootNavigation
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog

class RootBackNavigator(
    private val activity: RootActivity,
    private val rootNavigation: RootNavigation,
) : ActivationDialog {
    override fun dismiss() {
        // The inclusive pop also removes the named entry itself, so no activation fragment remains
        // for Back to return to.
        activity.supportFragmentManager.popBackStack("first_level", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        rootNavigation.showProfile()
    }
}
