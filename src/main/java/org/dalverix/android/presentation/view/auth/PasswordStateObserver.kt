/*
 * Applies each LoginViewModel.UiState to the login fragment: it toggles the progress overlay,
 * shows a pending error as a dialog, and sets or clears inline errors on the password and email
 * fields. Each field is set from its own validity every time, so a state whose field is neither
 * empty nor malformed, too short or too long wipes any earlier message. This keeps the screen in
 * step with the latest state rather than with the history of states.
 */
package org.dalverix.android.presentation.view.auth

import android.widget.EditText
import androidx.lifecycle.Observer
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.state.LoginViewModel
import org.dalverix.android.auth.state.PasswordValidity

internal class PasswordStateObserver(private val fragment: LoginFragment)
    : Observer<LoginViewModel.UiState> {
    override fun onChanged(state: LoginViewModel.UiState) {
        fragment.showProgress(state.loading)
        if (state.error != null) {
            fragment.showError(state.error)
            // Showing the error and then clearing it in the model keeps the dialog from
            // reappearing when LiveData sends the latest state again to a new view.
            fragment.viewModel.clearError()
        }

        // EMPTY, SHORT and LONG each get their own message; every other validity clears the
        // field's error.
        when (state.passwordState) {
            PasswordValidity.EMPTY -> {
                fragment.showFieldError(
                    fragment.requireView().findViewById(ViewIds.etPassword),
                    R.string.user_auth_empty_password_field_error
                )
            }
            PasswordValidity.SHORT -> {
                fragment.showFieldError(
                    fragment.requireView().findViewById(ViewIds.etPassword),
                    R.string.user_auth_short_password_field_error
                )
            }
            PasswordValidity.LONG -> {
                fragment.showFieldError(
                    fragment.requireView().findViewById(ViewIds.etPassword),
                    R.string.user_auth_long_password_field_error
                )
            }
            else -> {
                fragment.requireView().findViewById<EditText>(ViewIds.etPassword).error =
                    null
            }
        }
        // The email field is handled after the password field, so when both are invalid,
        // showFieldError leaves the focus on the email field.
        when (state.emailState) {
            PasswordValidity.EMPTY -> {
                fragment.showFieldError(
                    fragment.requireView().findViewById(ViewIds.etEmail),
                    R.string.user_auth_empty_email_field_error
                )
            }
            PasswordValidity.INVALID_FORMAT -> {
                fragment.showFieldError(
                    fragment.requireView().findViewById(ViewIds.etEmail),
                    R.string.user_auth_incorrect_email_field_error
                )
            }
            else -> {
                fragment.requireView().findViewById<EditText>(ViewIds.etEmail).error =
                    null
            }
        }
    }

}
