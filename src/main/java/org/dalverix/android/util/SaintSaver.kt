/*
 * Stores each received saint through the service's saint DAO, for use as an RxJava consumer.
 */
package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.SaintDb

internal class SaintSaver(private val service: DataUpdateService) : Consumer<SaintDb> {
    override fun accept(saint: SaintDb) {
        service.saintDao.saveSaint(saint)
    }
}
