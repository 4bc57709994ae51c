/*
 * Scan step for the login stream: applies each incoming reducer to the previous state, yielding
 * the next state.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.BiFunction
import org.dalverix.android.auth.state.LoginViewModel.UiState

internal object ReducerApplier :
    BiFunction<UiState, (UiState) -> UiState, UiState> {
    override fun apply(
        state: UiState,
        reducer: (UiState) -> UiState
    ) = reducer.invoke(state)
}
