/*
 * Reset confirmation reducer: returns defaults with only resetPasswordRequested set, so loading
 * turns off.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal object ResetRequestedReducer :
    (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return UiState(resetPasswordRequested = true)
    }
}
