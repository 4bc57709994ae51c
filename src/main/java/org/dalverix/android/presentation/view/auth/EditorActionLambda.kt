/*
 * Editor callback that ignores the view and calls LoginFragment.attemptLogin.
 */
package org.dalverix.android.presentation.view.auth

import android.widget.TextView

internal class EditorActionLambda(private val fragment: LoginFragment) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        fragment.attemptLogin()
    }

}
