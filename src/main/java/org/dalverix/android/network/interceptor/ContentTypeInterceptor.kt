/*
 * Adds the shared client headers, then sets Content-Type to JSON, replacing any value already on
 * the request.
 */
package org.dalverix.android.network.interceptor

import okhttp3.Request

class ContentTypeInterceptor : DefaultHeadersInterceptor() {

    override fun addHeaders(builder: Request.Builder) {
        super.addHeaders(builder)
        builder.header("Content-Type", "application/json")
    }
}
