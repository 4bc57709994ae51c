package org.dalverix.android.network.interceptor

import h.G
import org.dalverix.android.preferences.AppSettings

class AuthorizationInterceptor(private val prefs: AppSettings) : DefaultHeadersInterceptor() {

    /**
     * super runs first, so the default headers are present even without a token.
     */
    override fun addHeaders(builder: G.a) {
        super.addHeaders(builder)
        val token = prefs.userToken2
        // With a null or empty token, no Authorization header is added.
        if (!token.isNullOrEmpty()) {
            builder.b("Authorization", "Bearer $token")
        }
    }
}
