/*
 * Stores each received holiday entity by passing it to the holiday DAO's insert.
 */
package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.HolidayDb

class SaveHolidayConsumer(private val service: DataUpdateService) : Consumer<HolidayDb> {
	override fun accept(holiday: HolidayDb) = service.holidayDao.insert(holiday)
}
