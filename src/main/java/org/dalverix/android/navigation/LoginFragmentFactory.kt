/*
 * Function object that produces a new LoginFragment each time it is invoked.
 */
package org.dalverix.android.navigation

import org.dalverix.android.presentation.view.auth.LoginFragment

object LoginFragmentFactory : () -> LoginFragment {
    override fun invoke() = LoginFragment()
}
