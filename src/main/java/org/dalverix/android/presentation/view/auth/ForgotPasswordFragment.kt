/*
 * Auth screen for asking for a password reset by email. The email field may be prefilled from the
 * arguments. A debounced click on the reset button reads the field's text and sends it to
 * ForgotPasswordViewModel. ForgotPasswordStateObserver renders the model's uiState back onto this
 * fragment. When the "request sent" dialog returns, the model is asked to open login, and a
 * NOT_FOUND error gets an email-specific message instead of the generic one.
 */
package org.dalverix.android.presentation.view.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.state.ForgotPasswordViewModel
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.util.EditTextUtils

class ForgotPasswordFragment : BaseAuthFragment() {

    @Inject
    lateinit var viewModel: ForgotPasswordViewModel

    override fun getCoverLayoutId(): Int = R.layout.fragment_forgot_password_cover_layout

    override fun getContentLayoutId(): Int = R.layout.fragment_forgot_password_content

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; by this
        // point onViewCreated has run, so the observer's requireView calls find a view.
        viewModel.uiState.observe(viewLifecycleOwner, ForgotPasswordStateObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1 is the request code of the "request sent" confirmation dialog
        if (requestCode == 1) {
            viewModel.openLogin()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was built without arguments, which newInstance always sets.
        val arguments = arguments!!
        if (arguments.containsKey("email")) {
            this.requireView().findViewById<TextInputEditText>(ViewIds.etEmail).setText(arguments.getString("email"))
            // Removing the key means the prefill happens only on the first view creation, so a
            // view rebuilt later does not overwrite the field with the original argument.
            arguments.remove("email")
        }
        requireView().findViewById<Button>(ViewIds.reset).setDebouncedClickListener(ResetButtonClickLambda(this))
        requireView().findViewById<TextInputEditText>(ViewIds.etEmail).setOnEditorActionListener(ConfirmOnDoneListener(this))
    }

    override fun getErrorMessageRes(error: ErrorCode): Int {
        return when (error) {
            ErrorCode.NOT_FOUND -> R.string.error_email_not_found
            else -> super.getErrorMessageRes(error)
        }
    }

    fun submitEmail() {
        val etEmail = requireView().findViewById<TextInputEditText>(ViewIds.etEmail)
        EditTextUtils.hideKeyboard(etEmail)
        viewModel.submitEmail(etEmail.text.toString())
    }

    companion object {

        /**
         * A null email is still stored under the key, so onViewCreated finds the key and sets
         * empty text.
         */
        fun newInstance(email: String?): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            fragment.arguments = bundleOf(
                "email" to email
            )
            return fragment
        }
    }

}
