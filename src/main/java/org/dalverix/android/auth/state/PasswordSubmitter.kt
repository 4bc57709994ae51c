/*
 * Turns one submitted password into a stream of state reducers. An invalid password yields only a
 * PasswordErrorReducer and no request is made. A valid one yields LoadingStateReducer first, then
 * the reducer built from the reset result.
 */
package org.dalverix.android.auth.state

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PasswordSubmitter(internal val viewModel: ResetPasswordViewModel) :
    Function<String, Observable<(ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState>> {
    override fun apply(newPassword: String):
            Observable<(ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState> {
        val passwordState = validatePassword(newPassword)
        // For a valid password the link is read with firstElement from a BehaviorSubject, so the
        // latest link is used, or the next one if none has arrived yet.
        return when {
            // Example: "ab" validates to SHORT, so only PasswordErrorReducer(SHORT) is emitted.
            passwordState != PasswordValidity.OK -> Observable.just(
                PasswordErrorReducer(
                    passwordState
                )
            )
            else -> {
                // Loading state is emitted first, the reset result follows
                viewModel.linkSubject.firstElement()
                    .map(TokenExtractor)
                    .flatMapSingle(ResetPasswordRequest(this, newPassword))
                    .map(ResetResultToReducer)
                    .toObservable()
                    .startWith(LoadingStateReducer)
            }
        }
    }
}
