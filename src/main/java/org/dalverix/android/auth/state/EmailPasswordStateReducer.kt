/*
 * Login reducer for validation results: replaces the state with defaults carrying both email and
 * password validity, so loading and error reset.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.LoginViewModel.UiState

internal class EmailPasswordStateReducer(private val emailState: PasswordValidity,
                           private val passwordState: PasswordValidity) :
    (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return UiState(emailState = emailState, passwordState = passwordState)
    }
}
