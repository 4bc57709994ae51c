/*
 * Login screen that sends user input to a LoginViewModel and renders its uiState through a
 * PasswordStateObserver given this fragment. The buttons and the password field's Done key call
 * the view model with text read straight from the views. viewModel is lateinit, so it must be set
 * before onActivityCreated observes it, or the access throws.
 */
package org.dalverix.android.presentation.view.auth

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.state.LoginViewModel
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.util.EditTextUtils

class LoginFragment : BaseAuthFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_login_content_layout

    lateinit var viewModel: LoginViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            PasswordStateObserver(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(ViewIds.login).setDebouncedClickListener { attemptLogin() }
        requireView().findViewById<TextView>(ViewIds.signup).setDebouncedClickListener { viewModel.openRegistration() }
        // Passes the email as currently typed, which may be empty.
        requireView().findViewById<TextView>(ViewIds.tvRecoverPassword).setDebouncedClickListener { viewModel.openForgotPassword(readEmail()) }
        requireView().findViewById<TextInputEditText>(ViewIds.etPassword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                return@setOnEditorActionListener true
            }

            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readEmail(): String =
        requireView().findViewById<TextInputEditText>(ViewIds.etEmail).text.toString()

    fun attemptLogin() {
        // The keyboard is hidden before the fields are read; there is no local validation, so
        // empty strings reach login unchanged.
        EditTextUtils.hideKeyboard(requireView().findViewById<TextInputEditText>(ViewIds.etPassword))

        val password = requireView().findViewById<TextInputEditText>(ViewIds.etPassword).text.toString()

        viewModel.login(readEmail(), password)
    }
}
