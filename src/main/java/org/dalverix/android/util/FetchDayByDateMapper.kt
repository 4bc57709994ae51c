/*
 * Maps a date string to an API calendar request, passing that string as both first arguments with
 * false, as an Observable.
 */
package org.dalverix.android.util

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.network.response.CalendarPeriodResponse

internal class FetchDayByDateMapper(private val service: DataUpdateService) : Function<String, Observable<CalendarPeriodResponse>> {

    override fun apply(it: String) =
            service.api.fetchDayInfos(it, it, false).toObservable()
}
