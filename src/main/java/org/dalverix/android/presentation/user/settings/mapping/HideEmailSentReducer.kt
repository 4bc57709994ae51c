/*
 * Reducer that clears the email-sent notification flag and keeps all other state fields.
 */
package org.dalverix.android.presentation.user.settings.mapping

object HideEmailSentReducer : (ProfileViewModel.UiState) -> ProfileViewModel.UiState {

    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.run { copy(showEmailSentNotification = false) }
    }

}
