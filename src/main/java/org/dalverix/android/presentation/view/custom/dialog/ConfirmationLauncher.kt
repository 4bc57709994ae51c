/*
 * Shows a ConfirmationDialog that always gets a null negative caption, so it has only the positive
 * button.
 */
package org.dalverix.android.presentation.view.custom.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import org.dalverix.android.R

object ConfirmationLauncher {
	fun show(
		targetFragment: Fragment,
		requestCode: Int = -1,
		@StringRes titleId: Int,
		@StringRes descriptionId: Int,
		@StringRes positiveCaptionId: Int = R.string.action_caption_yes,
	) {
		ConfirmationDialog.show(
			targetFragment,
			requestCode,
			titleId,
			descriptionId,
			positiveCaptionId,
			null
		)
	}
}
