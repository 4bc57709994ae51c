/*
 * Pops the given FragmentManager's back stack down past the login entry.
 */
package org.dalverix.android.navigation

import androidx.fragment.app.FragmentManager

internal object PopToLoginAction : (FragmentManager) -> Unit {

    override fun invoke(fragmentManager: FragmentManager) {
        popToLogin(fragmentManager)
    }

    private fun popToLogin(fragmentManager: FragmentManager) {
        // The inclusive flag removes the login entry too.
        fragmentManager.popBackStack(AuthNavigator.LOGIN_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

}
