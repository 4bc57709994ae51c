/*
 * Turns one LoginData submission into a stream of UiState reducers for the login screen. It first
 * validates email and password locally. On failure it emits a single reducer carrying both
 * validity results and never calls the repository. Otherwise it emits SetLoginLoading first, then
 * the reducers that AuthResultMapper derives from AuthRepository.login.
 */
package org.dalverix.android.auth.state

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.auth.state.LoginViewModel.LoginData
import org.dalverix.android.auth.state.LoginViewModel.UiState

internal class LoginProcessor(private val authManager: AuthRepository) : Function<LoginData, Observable<UiState.() -> UiState>> {
    override fun apply(loginData: LoginData): Observable<UiState.() -> UiState> {
        val email = loginData.email
        val password = loginData.password

        val emailState = validateEmail(email)
        val passwordState = validatePassword(password)

        // Both checks run before this test, so a bad email and a bad password are reported
        // together in one reducer.
        return if (emailState != PasswordValidity.OK || passwordState != PasswordValidity.OK) {
            Observable.just(EmailPasswordStateReducer(emailState, passwordState))
        } else {
            authManager.login(email, password)
                .flatMapObservable(AuthResultMapper)
                .startWith(SetLoginLoading)
        }
    }
}
