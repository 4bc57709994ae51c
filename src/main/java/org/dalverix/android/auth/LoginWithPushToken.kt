/*
 * Makes one login call through AuthApi, combining the email and password held by the
 * LoginTransformer with the push token emitted upstream. The Single carries the AuthResponse or
 * the call's error.
 */
package org.dalverix.android.auth

import io.reactivex.Single
import io.reactivex.functions.Function
import org.dalverix.android.network.request.LoginRequest
import org.dalverix.android.network.response.AuthResponse

internal class LoginWithPushToken(
    private val transformer: LoginTransformer
) : Function<String, Single<AuthResponse>> {
    override fun apply(pushToken: String): Single<AuthResponse> {
        return transformer.authRepository.authApi
            .login(LoginRequest(transformer.email, transformer.password, pushToken))
    }
}
