package org.dalverix.android.util

import org.dalverix.android.network.model.SaintNet

/**
 * Maps a saint id to the saint fetched through the service's api.
 */
internal class SaintFetcher(private val service: DataUpdateService) : e.a.c.e_2<Long, e.a.o<SaintNet>> {
    override fun apply(it: Long): e.a.o<SaintNet> {
        return service.api.getSaint(it).d()
    }
}
