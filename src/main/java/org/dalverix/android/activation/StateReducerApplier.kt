/*
 * Scan step that applies the next reducer to the accumulated state, although the reducers here
 * ignore their input.
 */
package org.dalverix.android.activation

import io.reactivex.functions.BiFunction
import org.dalverix.android.activation.UserActivationViewModel.UiState

internal object StateReducerApplier : BiFunction<UiState, (UiState) -> UiState, UiState> {
    override fun apply(state: UiState, reducer: (UiState) -> UiState): UiState {
        return reducer(state)
    }

}
