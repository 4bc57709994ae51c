/*
 * Base for the auth screens. onCreateView is final: it inflates a shared frame and then fills its
 * two placeholders, one with a cover layout and one with the content layout that the subclass
 * provides. Subclasses may swap the cover and extend the error-message mapping. The internal
 * helpers for the progress overlay, the error dialog and inline field errors are called by state
 * observers that render view-model state.
 */
package org.dalverix.android.presentation.view.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import dagger.android.support.DaggerFragment
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.view.custom.dialog.ConfirmationLauncher

abstract class BaseAuthFragment : DaggerFragment() {


    @LayoutRes
    open protected fun getCoverLayoutId(): Int = R.layout.auth_cover_layout

    @LayoutRes
    abstract protected fun getContentLayoutId(): Int

    /**
     * Needs a FrameLayout with ViewIds.progress somewhere in the inflated layouts; requireView
     * throws if this runs while the fragment has no view.
     */
    internal fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    internal fun showError(error: ErrorCode) {
        ConfirmationLauncher.show(
            this,
            titleId = R.string.error_title,
            descriptionId = getErrorMessageRes(error),
            positiveCaptionId = R.string.OK
        )
    }

    @StringRes
    open protected fun getErrorMessageRes(error: ErrorCode): Int {
        return when (error) {
            ErrorCode.NO_INTERNET -> R.string.error_no_internet
            ErrorCode.UNAUTHORIZED -> R.string.error_invalid_credentials
            ErrorCode.INVALID_NAME -> R.string.error_invalid_name
            ErrorCode.INVALID_EMAIL -> R.string.error_invalid_email
            ErrorCode.EMAIL_ALREADY_REGISTERED -> R.string.error_email_already_registered
            ErrorCode.INVALID_PASSWORD -> R.string.error_invalid_password
            ErrorCode.TOKEN_INVALID -> R.string.error_invalid_token
            else -> R.string.error_general
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_base_auth, container, false)
        val coverPlaceholderContainer = view.findViewById<ViewGroup>(R.id.cover_placeholder)
        val contentPlaceholderContainer = view.findViewById<ViewGroup>(R.id.content_placeholder)

        // With attachToRoot set to true, each inflated layout becomes a child of its placeholder,
        // and the returned views are not needed.
        inflater.inflate(getCoverLayoutId(), coverPlaceholderContainer, true)
        inflater.inflate(getContentLayoutId(), contentPlaceholderContainer, true)

        return view
    }

    /**
     * Because this also requests focus, when several fields are flagged in one pass, the field
     * flagged last keeps the focus.
     */
    internal fun showFieldError(et: EditText, @StringRes messageRes: Int) {
        et.error = getString(messageRes)
        et.requestFocus()
    }
}
