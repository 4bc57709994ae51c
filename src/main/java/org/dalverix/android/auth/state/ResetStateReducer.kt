/*
 * Scan accumulator for the reset pipeline: applies the incoming reducer to the current state and
 * returns whatever it produces.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.BiFunction
import org.dalverix.android.auth.state.ResetPasswordViewModel.UiState

internal object ResetStateReducer : BiFunction<UiState, (UiState) -> UiState, UiState> {
    override fun apply(state: UiState, reducer: (UiState) -> UiState) = reducer(state)
}
