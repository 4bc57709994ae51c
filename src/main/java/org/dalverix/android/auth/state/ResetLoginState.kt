/*
 * Success reducer for login: discards the current state, restoring all defaults.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.LoginViewModel.UiState

internal object ResetLoginState :
    (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return UiState()
    }
}
