/*
 * Converts prayers fetched from the network into database rows, which refreshPrayers then hands to
 * PrayersSaver on the DB scheduler.
 */
package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toPrayerDb
import org.dalverix.android.network.model.PrayerNet
import org.dalverix.android.storage.database.entity.PrayerDb as Prayer

/**
 * Mapper for prayers conversion
 *      Network -> DB
 */
internal object NetworkPrayersToDb : Function<List<PrayerNet>, List<Prayer>> {

    /**
     * One row per prayer, in the same order.
     */
    override fun apply(it: List<PrayerNet>): List<Prayer> =
        it.map { it.toPrayerDb() }

}
