/*
 * Maybe counterpart of the Completable handler: an UNAUTHORIZED error triggers a token refresh
 * followed by one new subscription to the source, and any other error is emitted again unchanged.
 */
package org.dalverix.android.network

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import org.dalverix.android.model.error.ErrorCode

internal class UnauthorizedRetryMaybe<T>(
    private val service: NetworkService,
    private val source: Maybe<T>
): Function<Throwable, MaybeSource<out T>> {
    override fun apply(t: Throwable): MaybeSource<out T> =
        if (service.errorConverter.map(t) == ErrorCode.UNAUTHORIZED)
            service.authManager.refreshToken().andThen(source)
        else
            Maybe.error(t)
}
