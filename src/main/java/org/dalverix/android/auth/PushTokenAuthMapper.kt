package org.dalverix.android.auth

import org.dalverix.android.network.request.RegistrationRequest
import org.dalverix.android.network.response.AuthResponse

internal class PushTokenAuthMapper(private val params: RegisterTransformer) :
    e.a.c.e_2<String, e.a.s<AuthResponse>> {
    /**
     * The cast fails on a null or non-String locale. The register call always sends a null time
     * zone.
     */
    override fun apply(pushToken: String): e.a.s<AuthResponse> =
        params.authRepository.authApi
            .register(
                params.authRepository.locale.get() as String,
                RegistrationRequest(
                    name = params.name,
                    email = params.email,
                    password = params.password,
                    pushToken = pushToken,
                    timeZone = null
                )
            )
}
