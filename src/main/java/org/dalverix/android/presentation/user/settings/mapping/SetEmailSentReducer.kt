/*
 * Reducer applied after a successful resend: stops loading and shows the email-sent notification
 * in one step.
 */
package org.dalverix.android.presentation.user.settings.mapping

object SetEmailSentReducer : (ProfileViewModel.UiState) -> ProfileViewModel.UiState {

    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.copy(
            loading = false,
            showEmailSentNotification = true
        )
    }
}
