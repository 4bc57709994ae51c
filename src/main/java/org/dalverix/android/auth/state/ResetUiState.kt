/*
 * Registration reducer that discards the current state and returns all defaults.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.RegistrationViewModel.UiState

object ResetUiState : (UiState) -> UiState {
    override fun invoke(it: UiState): UiState {
        return UiState()
    }
}
