/*
 * Clears only the error of a ResetPasswordViewModel state and keeps the loading, notification and
 * password fields as they were.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.ResetPasswordViewModel.UiState

internal object ClearStateReducer :
    (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState {
    override fun invoke(state: UiState) = state.copy(error = null)
}
