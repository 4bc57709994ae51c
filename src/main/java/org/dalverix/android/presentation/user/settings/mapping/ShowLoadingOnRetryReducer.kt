/*
 * Reducer emitted first when a resend starts; sets loading to true and leaves the other fields
 * unchanged.
 */
package org.dalverix.android.presentation.user.settings.mapping

object ShowLoadingOnRetryReducer : (ProfileViewModel.UiState) -> ProfileViewModel.UiState {

    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.copy(loading = true)
    }
}
