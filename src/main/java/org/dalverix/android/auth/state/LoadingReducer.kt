/*
 * Returns defaults with loading set, so any earlier error or confirmation is dropped.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal object LoadingReducer :
    (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return UiState(loading = true)
    }
}
