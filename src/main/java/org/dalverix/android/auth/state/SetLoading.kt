/*
 * Replaces the whole registration state with loading = true and every other field at its default.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.RegistrationViewModel.UiState

object SetLoading : (UiState) -> UiState {
    override fun invoke(it: UiState): UiState {
        return UiState(loading = true)
    }
}
