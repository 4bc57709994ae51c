/*
 * Starts each load with a blank state, dropping settings and any error and setting loading.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal object LoadingStateFunction :
    UiStateReducer {
    override fun invoke(it: UiState) = UiState(loading = true)
}
