/*
 * Reducer that turns loading off and keeps every other field of the state.
 */
package org.dalverix.android.presentation.user.settings.mapping

object ResetLoadingReducer : (ProfileViewModel.UiState) -> ProfileViewModel.UiState{

    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.copy(loading = false)
    }

}
