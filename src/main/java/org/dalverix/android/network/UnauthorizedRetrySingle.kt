/*
 * Single counterpart of the Completable handler: the token refresh must complete before the source
 * is subscribed again, and a failed refresh ends the chain with the refresh error.
 */
package org.dalverix.android.network

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.dalverix.android.model.error.ErrorCode

internal class UnauthorizedRetrySingle<T>(
    private val service: NetworkService,
    private val source: Single<T>
): Function<Throwable, SingleSource<out T>> {
    override fun apply(t: Throwable): SingleSource<out T> =
        if (service.errorConverter.map(t) == ErrorCode.UNAUTHORIZED)
            service.authManager.refreshToken().andThen(source)
        else
            Single.error(t)
}
