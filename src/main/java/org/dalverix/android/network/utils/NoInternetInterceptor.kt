/*
 * OkHttp interceptor that fails each request with NoInternetException when NetworkUtils reports no
 * connection, and otherwise passes it on unchanged.
 */
package org.dalverix.android.network.utils

import okhttp3.Interceptor
import okhttp3.Response
import org.dalverix.android.util.NetworkUtils

class NoInternetInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isOnline()) {
            throw NoInternetException(chain.request().toString())
        }
        return chain.proceed(chain.request())
    }

}
