package org.dalverix.android.util

import org.dalverix.android.storage.database.entity.SaintDb

/**
 * Persists each saint it receives through the service's saint DAO.
 */
internal class SaintSaver(private val service: DataUpdateService) : e.a.c.d_2<SaintDb> {
    override fun accept(saint: SaintDb) {
        service.saintDao.saveSaint(saint)
    }
}
