/*
 * Registration screen that sends name, email and password to RegistrationViewModel and shows its
 * results for each field. Each uiStateData emission toggles progress and shows an error, then
 * calls clearError. It also sets or clears errors on the password, email and name fields
 * independently, so several fields can show errors at once. The sign-up button and the password
 * field's Done key both submit, and the login link hands navigation to the view model.
 */
package org.dalverix.android.presentation.view.auth

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.state.PasswordValidity
import org.dalverix.android.auth.state.RegistrationViewModel
import org.dalverix.android.auth.state.RegistrationViewModel.UiState as RegistrationUiModel
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.util.EditTextUtils

class SignupFragment : BaseAuthFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_signup_content

    lateinit var viewModel: RegistrationViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the field lookups in the callback run only while the view
        // exists.
        viewModel.uiStateData.observe(
            viewLifecycleOwner,
            { uiModel: RegistrationUiModel ->
                showProgress(uiModel.loading)
                if (uiModel.error != null) {
                    showError(uiModel.error)
                    viewModel.clearError()
                }
                // EMPTY, SHORT and LONG get their own password messages; any other state clears
                // the field error, so a corrected field loses its message on the next emission.
                when (uiModel.passwordState) {
                    PasswordValidity.EMPTY -> showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etPassword), R.string.user_auth_empty_password_field_error)
                    PasswordValidity.SHORT -> showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etPassword), R.string.user_auth_short_password_field_error)
                    PasswordValidity.LONG -> showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etPassword), R.string.user_auth_long_password_field_error)
                    else -> {
                        run { requireView().findViewById<TextInputEditText>(ViewIds.etPassword).error = null }
                    }
                }
                // The email state uses the same PasswordValidity type: EMPTY and INVALID_FORMAT
                // have messages, and every other value clears the error.
                when (uiModel.emailState) {
                    PasswordValidity.EMPTY -> showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etEmail), R.string.user_auth_empty_email_field_error)
                    PasswordValidity.INVALID_FORMAT -> showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etEmail), R.string.user_auth_incorrect_email_field_error)
                    else -> {
                        run { requireView().findViewById<TextInputEditText>(ViewIds.etEmail).error = null }
                    }
                }
                // The name field reports only EMPTY; any other value clears its error.
                when (uiModel.nameState) {
                    PasswordValidity.EMPTY -> showFieldError(requireView().findViewById<TextInputEditText>(ViewIds.etNameAndLastName), R.string.user_auth_empty_name_field_error)
                    else -> {
                        run { requireView().findViewById<TextInputEditText>(ViewIds.etNameAndLastName).error = null }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(ViewIds.signup).setDebouncedClickListener { attemptSignup() }
        requireView().findViewById<TextView>(ViewIds.login).setDebouncedClickListener { viewModel.openLogin() }
        // Done on the password field submits like the sign-up button and consumes the event; other
        // actions return false.
        requireView().findViewById<TextInputEditText>(ViewIds.etPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptSignup()
                return@setOnEditorActionListener true
            }

            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun attemptSignup() {
        // Hides the keyboard, then reads all three fields as plain strings, empty if untouched.
        // Validation is left to the states that register produces.
        EditTextUtils.hideKeyboard(requireView().findViewById<TextInputEditText>(ViewIds.etPassword))

        val name = requireView().findViewById<TextInputEditText>(ViewIds.etNameAndLastName).text.toString()
        val email = requireView().findViewById<TextInputEditText>(ViewIds.etEmail).text.toString()
        val password = requireView().findViewById<TextInputEditText>(ViewIds.etPassword).text.toString()

        viewModel.register(name, email, password)
    }
}
