/*
 * Hands the whole list of day entities to the day info DAO's saveDays in a single call.
 */
package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.DayInfoDb

class SaveDaysConsumer(private val service: DataUpdateService) : Consumer<java.util.ArrayList<DayInfoDb>> {
	override fun accept(it: java.util.ArrayList<DayInfoDb>) {
		service.dayInfoDao.saveDays(it)
	}
}
