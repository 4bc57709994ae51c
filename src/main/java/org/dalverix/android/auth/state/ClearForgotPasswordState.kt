/*
 * Removes the forgot-password error via copy, leaving the loading, request and email fields
 * unchanged.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal object ClearForgotPasswordState :
    (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(error = null)
    }
}
