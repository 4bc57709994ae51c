/*
 * Turns a push token into a registration call. apply() reads the locale from the repository's
 * provider at call time and sends a RegistrationRequest built from the name, email and password
 * held by the RegisterTransformer, together with the given token.
 */
package org.dalverix.android.auth

import io.reactivex.Single
import io.reactivex.functions.Function
import org.dalverix.android.network.request.RegistrationRequest
import org.dalverix.android.network.response.AuthResponse

internal class RegisterWithPushToken(private val params: RegisterTransformer) :
    Function<String, Single<AuthResponse>> {
    /**
     * The register call always sends a null photo.
     */
    override fun apply(pushToken: String): Single<AuthResponse> =
        params.authRepository.authApi
            .register(
                params.authRepository.locale.get(),
                RegistrationRequest(
                    name = params.name,
                    email = params.email,
                    password = params.password,
                    token = pushToken,
                    photo = null
                )
            )
}
