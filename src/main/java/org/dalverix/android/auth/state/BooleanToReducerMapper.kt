/*
 * Maps each clear-error event to the forgot-password clearing reducer, ignoring the Boolean's
 * value.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Function
import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal object BooleanToReducerMapper :
    Function<Boolean, (UiState) -> UiState> {
    override fun apply(it: Boolean) =
        ClearForgotPasswordState
}
