/*
 * Accumulator for scan: applies the incoming reducer to the previous state. E.g. a state with
 * error X, reduced by DismissErrorReducer, becomes a state with error null.
 */
package org.dalverix.android.presentation.user.settings.mapping

object UiStateReducer : io.reactivex.functions.BiFunction<ProfileViewModel.UiState, (ProfileViewModel.UiState) -> ProfileViewModel.UiState, ProfileViewModel.UiState> {

    override fun apply(uiState: ProfileViewModel.UiState, reducer: (ProfileViewModel.UiState) -> ProfileViewModel.UiState): ProfileViewModel.UiState {
        return reducer.invoke(uiState)
    }

}
