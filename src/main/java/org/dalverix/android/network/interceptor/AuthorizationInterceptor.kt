/*
 * Adds the shared client headers, then a bearer Authorization header built from the stored user
 * token; a null or empty token adds no Authorization header.
 */
package org.dalverix.android.network.interceptor

import okhttp3.Request
import org.dalverix.android.preferences.AppSettings

class AuthorizationInterceptor(private val prefs: AppSettings) : DefaultHeadersInterceptor() {

    override fun addHeaders(builder: Request.Builder) {
        super.addHeaders(builder)
        val token = prefs.userToken
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
    }
}
