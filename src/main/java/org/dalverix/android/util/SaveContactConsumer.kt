package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.PrayerDb

/**
 * Inserts each mapped Prayer row through the prayer DAO, one call per item.
 */
class SaveContactConsumer(private val service: DataUpdateService) : Consumer<PrayerDb> {
	override fun accept(it: PrayerDb) = service.prayerDao.insertEntry(it)
}
