/*
 * Stores each received fasting entity by passing it to the fasting DAO's insert.
 */
package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.FastingDb

class SaveFastingConsumer(private val service: DataUpdateService) : Consumer<FastingDb> {
	override fun accept(fasting: FastingDb) = service.fastingDao.insert(fasting)
}
