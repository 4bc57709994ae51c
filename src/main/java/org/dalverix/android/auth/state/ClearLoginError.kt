/*
 * Login state reducer that keeps every field but resets error to null.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.LoginViewModel.UiState

object ClearLoginError : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(error = null)
    }
}
