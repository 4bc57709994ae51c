/*
 * Maps one prayer id to the API call that fetches that record, converting the call's result into
 * an Observable.
 */
package org.dalverix.android.util

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.network.model.PrayerNet

class FetchPrayerByIdMapper(val service: DataUpdateService) : Function<Long, Observable<PrayerNet>> {
	override fun apply(t: Long) = service.api.fetchPrayer(t).toObservable()
}
