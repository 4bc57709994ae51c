package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.LoginViewModel.UiState

/**
 * Ignores the previous state and always returns a fresh UiState(true), with loading set.
 */
internal object SetLoginLoading : (UiState) -> UiState {
    override fun invoke(oldState: UiState) = UiState(true)
}
