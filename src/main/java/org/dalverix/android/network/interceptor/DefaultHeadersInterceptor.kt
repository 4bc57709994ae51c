package org.dalverix.android.network.interceptor

import h.B
import h.G
import h.L

/**
 * Open so subclasses can extend the header set by overriding addHeaders.
 */
open class DefaultHeadersInterceptor : B {

    /**
     * addHeaders runs on requestBuilder before chain.a receives the built result.
     */
    override fun a(chain: B.a): L {
        val request = chain.request()
        val requestBuilder = request.g()
        addHeaders(requestBuilder)
        return chain.a(requestBuilder.a())
    }

    /**
     * Values are fixed here; the Int 24 is sent as the string "24".
     */
    protected open fun addHeaders(builder: G.a) {
        builder.b("Client-Platform", "android")
        builder.b("Client-Version", "1.5.2")
        builder.b("Client-Version-Code", 24.toString())
        builder.b("X-Accept-Version", "3")
    }
}
