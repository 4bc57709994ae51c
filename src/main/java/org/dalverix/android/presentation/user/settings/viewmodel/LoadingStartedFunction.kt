/*
 * Marks loading at the start of each edit, keeping the current settings and any error.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal object LoadingStartedFunction : UiStateReducer {
    override fun invoke(state: UiState): UiState {
        return state.copy(loading = true)
    }
}
