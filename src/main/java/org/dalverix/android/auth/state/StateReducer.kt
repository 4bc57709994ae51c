/*
 * Scan accumulator for registration: it applies the given reducer to the current state and returns
 * the result.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.BiFunction
import org.dalverix.android.auth.state.RegistrationViewModel.UiState

object StateReducer : BiFunction<UiState, UiState.() -> UiState, UiState> {
    override fun apply(
        state: UiState,
        reducer: UiState.() -> UiState,
    ): UiState {
        return reducer(state)
    }
}
