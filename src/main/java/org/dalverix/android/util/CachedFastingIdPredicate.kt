/*
 * Answers true for a fasting id only when the fasting DAO reports it exists.
 */
package org.dalverix.android.util

import io.reactivex.functions.Predicate

class CachedFastingIdPredicate(val service: DataUpdateService) : Predicate<Long> {
	override fun test(it: Long) = service.fastingDao.exists(it)
}
