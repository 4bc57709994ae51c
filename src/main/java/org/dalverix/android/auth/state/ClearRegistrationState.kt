/*
 * Registration state reducer that keeps every field but resets error to null.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.RegistrationViewModel.UiState

object ClearRegistrationState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = state.copy(error = null)
}
