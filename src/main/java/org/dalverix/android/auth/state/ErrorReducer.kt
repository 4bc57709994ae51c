/*
 * Failed-reset reducer: converts the throwable with the submitter's error converter when applied,
 * returning defaults holding only that code.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal class ErrorReducer(val owner: ErrorMapper,
                           val error: Throwable) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        val errorCode = owner.owner.errorMapper.map(error)
        return UiState(error = errorCode)
    }
}
