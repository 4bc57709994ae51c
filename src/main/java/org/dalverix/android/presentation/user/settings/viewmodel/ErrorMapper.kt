/*
 * Turns a failed settings load into a reducer that drops the previous state entirely, leaving only
 * the converted error with loading false.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.functions.Function
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal class ErrorMapper(private val owner: LoadCommandMapper) :
    Function<Throwable, UiStateReducer> {
    override fun apply(e: Throwable) = { _: UiState ->
        UiState(error = owner.errorConverter.map(e))
    }
}
