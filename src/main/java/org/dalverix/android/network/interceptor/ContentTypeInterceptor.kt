package org.dalverix.android.network.interceptor

import h.G

class ContentTypeInterceptor : DefaultHeadersInterceptor() {

    /**
     * Calling super first keeps the default client headers; leaving it out drops them.
     */
    override fun addHeaders(builder: G.a) {
        super.addHeaders(builder)
        builder.b("Content-Type", "application/json")
    }
}
