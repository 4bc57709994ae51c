/*
 * Button callback, used through setDebouncedClickListener, that ignores the button and calls
 * ForgotPasswordFragment.submitEmail.
 */
package org.dalverix.android.presentation.view.auth

import android.widget.Button

internal class ResetButtonClickLambda(private val fragment: ForgotPasswordFragment) : (Button) -> Unit {

    override fun invoke(button: Button) {
        fragment.submitEmail()
    }

}
