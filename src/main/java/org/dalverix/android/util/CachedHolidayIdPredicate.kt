/*
 * Answers true for a holiday id only when the holiday DAO reports it exists.
 */
package org.dalverix.android.util

import io.reactivex.functions.Predicate

class CachedHolidayIdPredicate(val service: DataUpdateService) : Predicate<Long> {
	override fun test(it: Long) = service.holidayDao.exists(it)
}
