/*
 * Reducer for a failed email check: replaces the whole state with defaults plus the given email
 * validity.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal class EmailErrorReducer(private val emailState: PasswordValidity) :
    (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return UiState(emailState = emailState)
    }
}
