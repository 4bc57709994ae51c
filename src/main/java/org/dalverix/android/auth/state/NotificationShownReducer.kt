/*
 * Returns a fresh state that shows the reset notification, with loading, error and password state
 * back at their defaults.
 */
package org.dalverix.android.auth.state

internal object NotificationShownReducer :
    (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState {
    override fun invoke(it: ResetPasswordViewModel.UiState) =
        ResetPasswordViewModel.UiState(showPasswordResetNotification = true)
}
