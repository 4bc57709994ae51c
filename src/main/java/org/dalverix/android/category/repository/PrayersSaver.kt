package org.dalverix.android.category.repository

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.PrayerDb as Prayer

/**
 * Saver for prayers.
 * It should be used in work with network loading to save them into database.
 */
internal class PrayersSaver(private val repository: CategoryRepository)
    : Consumer<List<Prayer>> {

    /**
     * Runs inside doOnSuccess, so an insert failure fails the whole refresh.
     */
    override fun accept(list: List<Prayer>) {
        repository.dao.insertEntries(list)
    }

}
