/*
 * Answers true for a saint id only when the saint DAO's hasSaint reports it.
 */
package org.dalverix.android.util

import io.reactivex.functions.Predicate

class CachedSaintIdPredicate(val service: DataUpdateService) : Predicate<Long> {
	override fun test(it: Long) = service.saintDao.hasSaint(it)
}
