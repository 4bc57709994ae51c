/*
 * Removes the current error while leaving settings and the loading flag unchanged.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal object ClearErrorFunction :
    UiStateReducer {
    override fun invoke(it: UiState) = it.copy(error = null)
}
