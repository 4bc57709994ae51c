/*
 * Accepts a date string only when the day DAO reports that day as stored.
 */
package org.dalverix.android.util

import io.reactivex.functions.Predicate

internal class StoredDayFilter(private val service: DataUpdateService) : Predicate<String> {

    override fun test(it: String) =
            service.dayInfoDao.hasDay(it)
}
