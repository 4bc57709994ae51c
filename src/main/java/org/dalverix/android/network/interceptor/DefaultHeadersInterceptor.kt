/*
 * Rebuilds each outgoing request with fixed client platform, version and accept-version headers
 * before passing it down the OkHttp chain; subclasses override addHeaders and call super first to
 * keep these headers.
 */
package org.dalverix.android.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class DefaultHeadersInterceptor : Interceptor {

    /**
     * addHeaders runs on requestBuilder before chain.proceed receives the built result.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        addHeaders(requestBuilder)
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Uses header() rather than addHeader(), so each name replaces any value already present
     * instead of adding a duplicate.
     */
    protected open fun addHeaders(builder: Request.Builder) {
        builder.header("Client-Platform", "android")
        builder.header("Client-Version", "1.5.2")
        builder.header("Client-Version-Code", 24.toString())
        builder.header("X-Accept-Version", "3")
    }
}
