/*
 * Reducer that returns a copy of the UI state with error cleared and every other field unchanged.
 */
package org.dalverix.android.presentation.user.settings.mapping

object DismissErrorReducer : (ProfileViewModel.UiState) -> ProfileViewModel.UiState {
    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.run { copy(error = null) }
    }
}
