/*
 * Turns one forgot-password email into state reducers. A non-OK validity emits only an
 * EmailErrorReducer and skips the repository; otherwise loading comes first, then the reset
 * confirmation or, on failure, an error reducer built by ErrorMapper.
 */
package org.dalverix.android.auth.state

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.model.error.ErrorMapper as ErrorsConverter
import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

internal class EmailSubmitter(
    private val viewModel: ForgotPasswordViewModel,
    val errorMapper: ErrorsConverter
) : Function<String, Observable<(UiState) -> UiState>> {

    /**
     * onErrorReturn ends only this inner stream on failure, so the flatMap feeding the state keeps
     * running.
     */
    override fun apply(email: String): Observable<(UiState) -> UiState> {
        val result = validateEmail(email)
        if (result != PasswordValidity.OK) {
            return Observable.just(
                EmailErrorReducer(
                    result
                )
            )
        }
        // loading first, then the reset confirmation once the request completes
        return viewModel.repo.requestPasswordReset(email)
            .andThen(
                Observable.just<(UiState) -> UiState>(
                    ResetRequestedReducer
                )
            )
            .startWith(LoadingReducer)
            .onErrorReturn(
                ErrorMapper(this)
            )
    }
}
