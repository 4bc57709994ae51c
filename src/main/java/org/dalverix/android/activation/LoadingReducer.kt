/*
 * Reducer that replaces the state with a fresh loading-only state.
 */
package org.dalverix.android.activation

import org.dalverix.android.activation.UserActivationViewModel.UiState

internal object LoadingReducer : (UiState) -> UiState {
    override fun invoke(ui: UiState): UiState {
        return UiState(loading = true)
    }

}
