/*
 * Turns a login API result into an observable of one state reducer: success restores the default
 * login state, and failure yields a reducer carrying the result's error.
 */
package org.dalverix.android.auth.state

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.mapper.ApiResult
import org.dalverix.android.auth.state.LoginViewModel.UiState

internal object AuthResultMapper :
    Function<ApiResult, Observable<(UiState) -> UiState>> {
    override fun apply(result: ApiResult): Observable<(UiState) -> UiState> {
        if (result.isSuccessful()) {
            return Observable.just(
                ResetLoginState
            )
        }
        return Observable.just(
            AuthResultReducer(result)
        )
    }
}
