/*
 * Step function for scan that applies each incoming reducer to the previous state, so the order in
 * which reducers arrive decides the result.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.functions.BiFunction
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal object StateReducer : BiFunction<UiState, UiStateReducer, UiState> {
    override fun apply(state: UiState, reducer: UiStateReducer): UiState {
        return reducer(state)
    }
}
