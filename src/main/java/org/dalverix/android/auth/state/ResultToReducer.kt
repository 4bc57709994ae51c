/*
 * Turns a registration ApiResult into one reducer. Success resets to a default UiState. Failure
 * builds a fresh UiState holding only the error, so loading drops back to false.
 */
package org.dalverix.android.auth.state

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.mapper.ApiResult
import org.dalverix.android.auth.state.RegistrationViewModel.UiState

object ResultToReducer : Function<ApiResult, Observable<UiState.() -> UiState>> {
    override fun apply(result: ApiResult): Observable<UiState.() -> UiState> {
        return if (result.isSuccessful()) {
            Observable.just(ResetUiState)
        } else {
            Observable.just { UiState(error = result.getError()) }
        }
    }
}
