/*
 * Maps one holiday id to the API call that fetches that record, converting the call's result into
 * an Observable.
 */
package org.dalverix.android.util

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.network.model.HolidayNet

class FetchHolidayByIdMapper(val service: DataUpdateService) : Function<Long, Observable<HolidayNet>> {
	override fun apply(t: Long) = service.api.fetchHoliday(t).toObservable()
}
