/*
 * Shows an untitled rating dialog stretched to the screen width and reports how it ended to the
 * injected RateDialogHelper. Injection runs in onAttach before super, so rateAppManager is set
 * before any later callback uses it. The rate button reads the value from the RateView, passes it
 * to onRateClicked, sets rated and then dismisses. onDismiss reports onCancelClicked only while
 * rated is still false, so closing by the cancel button, back or an outside touch all count as a
 * cancel.
 */
package org.dalverix.android.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.dalverix.android.R
import org.dalverix.android.rate.RateDialogHelper
import org.dalverix.android.presentation.view.custom.view.RateView

class RateAppDialog : AppCompatDialogFragment() {

    companion object {
        fun show(activity: FragmentActivity) {
            // Each call adds a new instance under the fixed tag "RATE_APP_DIALOG".
            RateAppDialog().show(activity.supportFragmentManager, "RATE_APP_DIALOG")
        }
    }

    @Inject lateinit var rateAppManager: RateDialogHelper

    /**
     * Only the rate button sets this, just before dismiss(); onDismiss reads it so that a rating
     * is not also reported as a cancel.
     */
    private var rated: Boolean = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_dialog_rate_app, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        // Closing the dialog without rating counts as a cancel
        if (rated.not()) rateAppManager.onCancelClicked()

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        // This is set in onResume, once the dialog window exists, and only the width changes. For
        // example, on a 1080-pixel-wide screen the window becomes 1080 pixels wide, while the
        // height stays as the layout gives it.
        dialog!!.window!!.apply {
            val layoutParams = attributes
            layoutParams.width = width
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.cancel).setOnClickListener(DialogDismissListener(this))
        requireView().findViewById<Button>(R.id.rate).setOnClickListener {
            val rate = requireView().findViewById<RateView>(R.id.rate_view).rate
            rateAppManager.onRateClicked(rate, requireContext())
            // This must come before dismiss(), because dismiss() leads to onDismiss, which checks
            // the flag.
            rated = true

            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
