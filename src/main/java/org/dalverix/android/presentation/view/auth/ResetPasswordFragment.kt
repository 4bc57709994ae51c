/*
 * Password reset screen opened with a confirmation link in its arguments. The user submits a new
 * password to ResetPasswordViewModel with the reset button or the Done key. Each uiState emission
 * toggles progress, shows any error and then dismisses it, and sets or clears the password field
 * error. It may also show a success dialog, whose result comes back through onActivityResult under
 * DIALOG_TAG and makes the view model close. Two token errors get reset-link messages; other
 * errors fall back to the base class.
 */
package org.dalverix.android.presentation.view.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.state.PasswordValidity
import org.dalverix.android.auth.state.ResetPasswordViewModel
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.view.custom.dialog.ConfirmationLauncher
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.util.EditTextUtils

class ResetPasswordFragment : BaseAuthFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_reset_password_content

    override fun getCoverLayoutId(): Int = R.layout.fragment_reset_password_cover_layout

    /**
     * Throws NullPointerException if the fragment has no arguments or no link under
     * CONFIRMATION_LINK; newInstance always supplies it.
     */
    val confirmationLink: String
        get() = arguments!!
            .getString(CONFIRMATION_LINK)!!

    lateinit var viewModel: ResetPasswordViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.uiState.observe(viewLifecycleOwner, { uiState ->
            showProgress(uiState.loading)

            // When an error is present, it is shown for this emission and then dismiss() is called
            // on the view model.
            if (uiState.error != null) {
                showError(uiState.error)
                viewModel.dismiss()
            }

            // EMPTY, SHORT and LONG each set their own message on the password field; any other
            // value clears its error.
            when (uiState.passwordState) {
                PasswordValidity.EMPTY ->
                    showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etPassword), R.string.user_auth_empty_password_field_error)
                PasswordValidity.SHORT ->
                    showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etPassword), R.string.user_auth_short_password_field_error)
                PasswordValidity.LONG ->
                    showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etPassword), R.string.user_auth_long_password_field_error)
                else -> run { requireView().findViewById<TextInputEditText>(ViewIds.etPassword).error = null }
            }

            // The dialog is launched on every emission where this flag is true, with this fragment
            // passed in, so its result is handled in onActivityResult.
            if (uiState.showPasswordResetNotification) {
                ConfirmationLauncher.show(
                    this,
                    DIALOG_TAG,
                    R.string.password_successfully_reset_title,
                    R.string.password_successfully_reset_description,
                    R.string.OK
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code under the dialog's request code calls viewModel.close(); other request
        // codes go to the default handling.
        if (requestCode == DIALOG_TAG) {
            viewModel.close()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(ViewIds.reset).setDebouncedClickListener {
            submitReset()
        }

        requireView().findViewById<TextInputEditText>(ViewIds.etPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitReset()
                return@setOnEditorActionListener true
            }

            false
        }
    }

    fun submitReset() {
        EditTextUtils.hideKeyboard(requireView().findViewById<TextInputEditText>(ViewIds.etPassword))

        val password = requireView().findViewById<TextInputEditText>(ViewIds.etPassword)

        // Sends the raw text, even when empty; validation results come back as passwordState in
        // the observer.
        viewModel.submitPassword(password.text.toString())
    }

    /**
     * Only TOKEN_EXPIRED and TOKEN_ALREADY_ACTIVATED get reset-link texts; every other code uses
     * the base mapping.
     */
    override fun getErrorMessageRes(error: ErrorCode): Int =
        when (error) {
            ErrorCode.TOKEN_EXPIRED ->
                R.string.error_reset_password_link_expired
            ErrorCode.TOKEN_ALREADY_ACTIVATED ->
                R.string.error_reset_password_link_activated
            else -> super.getErrorMessageRes(error)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val CONFIRMATION_LINK = "confirmation_link"

        // Request code of the reset-success dialog, delivered back via onActivityResult
        private const val DIALOG_TAG = 1

        /**
         * Stores the link in arguments so that confirmationLink can read it back, including after
         * the fragment is recreated.
         */
        fun newInstance(confirmationLink: String): ResetPasswordFragment =
            ResetPasswordFragment().apply {
                arguments = bundleOf(CONFIRMATION_LINK to confirmationLink)
            }
    }
}
