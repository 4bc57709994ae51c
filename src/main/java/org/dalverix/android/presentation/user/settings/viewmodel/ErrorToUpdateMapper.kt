/*
 * Turns a failed edit into a reducer that keeps the current settings, clears loading and sets the
 * error converted by the owning mapper.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.functions.Function
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal class ErrorToUpdateMapper(private val owner: ChangeToUpdatesMapper) :
    Function<Throwable, UiStateReducer> {
    override fun apply(e: Throwable) = { state: UiState ->
        state.copy(loading = false, error = owner.errorConverter.map(e))
    }
}
