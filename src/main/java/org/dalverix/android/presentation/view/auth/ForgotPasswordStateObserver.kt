/*
 * Applies each ForgotPasswordViewModel.UiState to the fragment in a fixed order: first the
 * progress overlay, then any pending error as a dialog, then the email field's inline error, then
 * the "request sent" dialog. Field errors are set for EMPTY and INVALID_FORMAT and cleared for
 * every other validity, so each state fully decides what the field shows.
 */
package org.dalverix.android.presentation.view.auth

import android.widget.EditText
import androidx.lifecycle.Observer
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.state.ForgotPasswordViewModel
import org.dalverix.android.auth.state.PasswordValidity
import org.dalverix.android.presentation.view.custom.dialog.ConfirmationLauncher

internal class ForgotPasswordStateObserver(private val fragment: ForgotPasswordFragment)
    : Observer<ForgotPasswordViewModel.UiState> {
    override fun onChanged(state: ForgotPasswordViewModel.UiState) {
        fragment.showProgress(state.loading)
        if (state.error != null) {
            fragment.showError(state.error)
            // The error is shown once and the model is told to clear it; LiveData hands the latest
            // state to an observer again when the view is rebuilt, and the same dialog would
            // otherwise reappear.
            fragment.viewModel.clearError()
        }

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

        // Request code 1 is the one ForgotPasswordFragment.onActivityResult checks before sending
        // the user to login.
        if (state.resetPasswordRequested) {
            ConfirmationLauncher.show(
                fragment, 1,
                R.string.forgot_password_request_sent_title, R.string.forgot_password_request_sent_description, R.string.OK)
        }
    }

}
