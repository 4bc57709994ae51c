/*
 * Turns fetched settings into a reducer that replaces the whole state, so loading becomes false
 * and any earlier error is cleared.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.functions.Function
import org.dalverix.android.model.UserSettings
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal object SettingsToUpdateMapper :
    Function<UserSettings, UiStateReducer> {
    override fun apply(settings: UserSettings) = { _: UiState ->
        UiState(settings = settings)
    }
}
