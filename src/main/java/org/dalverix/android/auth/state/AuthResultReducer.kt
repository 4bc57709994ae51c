/*
 * Failed-login reducer: discards the incoming state and returns defaults with only the stored
 * result's error set.
 */
package org.dalverix.android.auth.state

import org.dalverix.android.mapper.ApiResult
import org.dalverix.android.auth.state.LoginViewModel.UiState

internal class AuthResultReducer(val result: ApiResult) :
    (UiState) -> UiState {
    override fun invoke(state: LoginViewModel.UiState): LoginViewModel.UiState {
        val errorCode = result.getError()
        return LoginViewModel.UiState(error = errorCode)
    }
}
