/*
 * Stores each received prayer entity by passing it to the prayer DAO's insertEntry.
 */
package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.PrayerDb as Prayer

class SavePrayerConsumer(private val service: DataUpdateService) : Consumer<Prayer> {
	override fun accept(it: Prayer) = service.prayerDao.insertEntry(it)
}
