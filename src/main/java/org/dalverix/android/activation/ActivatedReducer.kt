/*
 * Reducer that discards the incoming state and returns one marked only as activated.
 */
package org.dalverix.android.activation

import org.dalverix.android.activation.UserActivationViewModel.UiState

internal object ActivatedReducer : (UiState) -> UiState {
    override fun invoke(ui: UiState): UiState {
        return UiState(activated = true)
    }

}
