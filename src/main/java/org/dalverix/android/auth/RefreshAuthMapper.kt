/*
 * RxJava function that turns a refresh token string into a Single of AuthResponse by wrapping it
 * in a RefreshTokenRequest for authManager.authApi.refreshToken.
 */
package org.dalverix.android.auth

import io.reactivex.Single
import io.reactivex.functions.Function
import org.dalverix.android.network.request.RefreshTokenRequest
import org.dalverix.android.network.response.AuthResponse

internal class RefreshAuthMapper(
    private val authManager: AuthRepository
) : Function<String, Single<AuthResponse>> {
    override fun apply(refreshToken: String): Single<AuthResponse> =
        authManager.authApi.refreshToken(RefreshTokenRequest(refreshToken))
}
