package org.dalverix.android.auth

import org.dalverix.android.network.request.RefreshTokenRequest
import org.dalverix.android.network.response.AuthResponse

internal class RefreshAuthMapper(
    private val authManager: AuthRepository
) : e.a.c.e_2<String, e.a.s<AuthResponse>> {
    /**
     * Each refresh token passed in starts its own refresh request, built from that token alone.
     */
    override fun apply(refreshToken: String): e.a.s<AuthResponse> =
        authManager.authApi.refreshToken(RefreshTokenRequest(refreshToken))
}
