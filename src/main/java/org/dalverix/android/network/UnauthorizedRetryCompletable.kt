/*
 * Error handler for a Completable: when ErrorMapper maps the throwable to UNAUTHORIZED, it
 * refreshes the token and then subscribes the original source again; otherwise it emits the same
 * error.
 */
package org.dalverix.android.network

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import org.dalverix.android.model.error.ErrorCode

internal class UnauthorizedRetryCompletable(
    private val service: NetworkService,
    private val source: Completable
): Function<Throwable, CompletableSource> {
    override fun apply(t: Throwable): CompletableSource =
        if (service.errorConverter.map(t) == ErrorCode.UNAUTHORIZED)
            service.authManager.refreshToken().andThen(source)
        else
            Completable.error(t)
}
