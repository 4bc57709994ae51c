/*
 * Given a saint id, requests that saint from the service's API and returns the result as an
 * Observable for RxJava chains.
 */
package org.dalverix.android.util

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.network.model.SaintNet

internal class SaintFetcher(private val service: DataUpdateService) : Function<Long, Observable<SaintNet>> {
    override fun apply(it: Long): Observable<SaintNet> {
        return service.api.fetchSaint(it).toObservable()
    }
}
