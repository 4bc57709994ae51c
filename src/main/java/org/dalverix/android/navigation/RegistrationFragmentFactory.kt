/*
 * Function object that produces a new SignupFragment each time it is invoked.
 */
package org.dalverix.android.navigation

import org.dalverix.android.presentation.view.auth.SignupFragment

object RegistrationFragmentFactory : () -> SignupFragment {
    override fun invoke() = SignupFragment()
}
