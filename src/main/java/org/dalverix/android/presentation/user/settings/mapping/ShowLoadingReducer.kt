/*
 * Reducer that sets loading to true, the same effect as ShowLoadingOnRetryReducer.
 */
package org.dalverix.android.presentation.user.settings.mapping

object ShowLoadingReducer : (ProfileViewModel.UiState) -> ProfileViewModel.UiState {

    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.copy(loading = true)
    }

}
