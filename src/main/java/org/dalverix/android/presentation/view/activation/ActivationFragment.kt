/*
 * Shows the result of an account activation link by reflecting UserActivationViewModel's UI state
 * in a progress view, a retry button and a message. newInstance puts the link in the arguments,
 * where activationLink later reads it. onViewCreated wires the close and retry clicks to the view
 * model. onActivityCreated observes ui with the view lifecycle owner, so updates stop when the
 * view is destroyed.
 */
package org.dalverix.android.presentation.view.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import dagger.android.support.DaggerFragment
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.activation.UserActivationViewModel
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener

class ActivationFragment : DaggerFragment() {

    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UserActivationViewModel

    /**
     * Throws if the fragment was not created through newInstance, because both the arguments and
     * the string are forced non-null.
     */
    val activationLink: String
        get() = arguments!!.getString(ACTIVATION_LINK)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(ViewIds.close).setDebouncedClickListener { viewModel.onCloseClicked() }
        view.findViewById<View>(ViewIds.retry).setDebouncedClickListener { viewModel.onRetryClicked() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.ui.observe(viewLifecycleOwner, Observer { uiState ->
            val view = requireView()
            view.findViewById<View>(ViewIds.progress).visibility =
                if (uiState.loading) View.VISIBLE else View.GONE
            // Retry appears for any error except INVALID_LINK; with no error it is gone.
            view.findViewById<View>(ViewIds.retry).visibility =
                if (uiState.error != null && uiState.error != ErrorCode.INVALID_LINK) View.VISIBLE else View.GONE

            val message = view.findViewById<TextView>(ViewIds.message)
            // Order matters because activated wins over any error: for example, activated true
            // with NO_INTERNET still shows the success text.
            when {
                uiState.activated -> message.setText(R.string.activation_success)
                uiState.error == ErrorCode.INVALID_LINK -> message.setText(R.string.activation_invalid_link)
                uiState.error == ErrorCode.NO_INTERNET -> message.setText(R.string.error_no_internet)
                uiState.error != null -> message.setText(R.string.activation_error)
                else -> message.text = null
            }
        })
    }

    companion object {
        private const val ACTIVATION_LINK = "activation_link"

        fun newInstance(activationLink: String): ActivationFragment =
            ActivationFragment().apply {
                arguments = bundleOf(ACTIVATION_LINK to activationLink)
            }
    }
}
