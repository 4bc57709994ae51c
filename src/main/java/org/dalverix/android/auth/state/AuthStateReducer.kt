/*
 * Applies each incoming reducer function to the current ForgotPasswordViewModel state and returns
 * the result, so it can serve as the accumulator of a scan over reducers.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.BiFunction

internal object AuthStateReducer :
    BiFunction<ForgotPasswordViewModel.UiState, (ForgotPasswordViewModel.UiState) -> ForgotPasswordViewModel.UiState, ForgotPasswordViewModel.UiState> {
    override fun apply(
        state: ForgotPasswordViewModel.UiState,
        reducer: (ForgotPasswordViewModel.UiState) -> ForgotPasswordViewModel.UiState
    ) = reducer(state)
}
