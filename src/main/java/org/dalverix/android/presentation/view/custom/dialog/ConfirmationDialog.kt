/*
 * Shows an alert whose title, message and button captions come from string resource ids in its
 * arguments. It reports the pressed button to a target fragment through onActivityResult. show()
 * packs the ids into a Bundle and sets the target only when the request code is not -1.
 * onCreateDialog reads the ids back and wires each button to sendOkResult or sendCancelResult.
 */
package org.dalverix.android.presentation.view.custom.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.dalverix.android.R

class ConfirmationDialog : AppCompatDialogFragment() {
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Arguments must be present, so a dialog created without show() throws here.
		val arguments = this.arguments!!
		return AlertDialog.Builder(requireContext())
			.apply {
				setTitle(arguments.getInt("title_id"))
				setMessage(arguments.getInt("description_id"))
				setPositiveButton(
					arguments.getInt("positive_caption_id")
				) { _, _ -> sendOkResult() }
				// A null negative caption is stored as a null Bundle value, which getInt reads as
				// the default -1, so the dialog then has only the positive button.
				if (arguments.getInt("negative_caption_id", -1) != -1) {
					setNegativeButton(
						arguments.getInt("negative_caption_id")
					) { _, _ -> sendCancelResult() }
				}
			}
			.create()
	}

	private fun sendCancelResult() {
		// With no target fragment set, as when the request code is -1, nothing is delivered.
		targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
	}

	private fun sendOkResult() {
		targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
	}

	companion object {
		@JvmStatic fun handleConfirm(dialog: ConfirmationDialog) = dialog.sendOkResult()
		@JvmStatic fun handleCancel(dialog: ConfirmationDialog) = dialog.sendCancelResult()

		fun show(
			targetFragment: Fragment,
			requestCode: Int = -1,
			@StringRes titleId: Int,
			@StringRes descriptionId: Int,
			@StringRes positiveCaptionId: Int = R.string.action_caption_yes,
			@StringRes negativeCaptionId: Int? = R.string.action_caption_cancel,
		) {
			ConfirmationDialog().apply {
				arguments =
					bundleOf(
						"title_id" to titleId,
						"description_id" to descriptionId,
						"positive_caption_id" to positiveCaptionId,
						"negative_caption_id" to negativeCaptionId
					)
				// A request code of -1 means no result is delivered to the target fragment
				if (requestCode != -1) {
					setTargetFragment(targetFragment, requestCode)
				}
			}.show(targetFragment.requireFragmentManager(), "ConfirmationDialog")
		}
	}
}
