/*
 * Returns a fresh state holding only the given password validity, which also clears loading and
 * any error.
 */
package org.dalverix.android.auth.state

internal class PasswordErrorReducer(private val passwordState: PasswordValidity) :
    (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState {
    override fun invoke(it: ResetPasswordViewModel.UiState) =
        ResetPasswordViewModel.UiState(passwordState = passwordState)
}
