/*
 * Returns a fresh state that carries only the result's error, so loading is switched off and the
 * other fields go back to their defaults.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.mapper.ApiResult

internal class ResultErrorReducer(private val result: ApiResult) :
    (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState {
    override fun invoke(it: ResetPasswordViewModel.UiState) =
        ResetPasswordViewModel.UiState(error = result.getError())
}
