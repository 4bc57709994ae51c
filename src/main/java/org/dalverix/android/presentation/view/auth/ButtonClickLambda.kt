/*
 * Button callback that ignores the button and calls ResetPasswordFragment.submitReset.
 */
package org.dalverix.android.presentation.view.auth

import android.widget.Button

internal class ButtonClickLambda(private val fragment: ResetPasswordFragment) : (Button) -> Unit {

    override fun invoke(button: Button) {
        fragment.submitReset()
    }

}
