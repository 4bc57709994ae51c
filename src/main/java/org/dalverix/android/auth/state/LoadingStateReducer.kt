/*
 * Replaces the state with a fresh one that has only loading set, so any earlier error or password
 * state is dropped.
 */
package org.dalverix.android.auth.state

internal object LoadingStateReducer :
    (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState {
    override fun invoke(it: ResetPasswordViewModel.UiState) =
        ResetPasswordViewModel.UiState(loading = true)
}
