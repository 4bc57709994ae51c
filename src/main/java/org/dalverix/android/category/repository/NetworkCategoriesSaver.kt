package org.dalverix.android.category.repository

import io.reactivex.functions.Consumer
import org.dalverix.android.network.model.PrayersCategoryNet
import org.dalverix.android.storage.database.entity.JoinPrayerWithCategory as CachedItem
import org.dalverix.android.storage.database.entity.PrayersCategoryDb as CategoryEntity

/**
 * Saver for categories, received from the network.
 * It should be used in work with network loading to save them into database.
 */
internal class NetworkCategoriesSaver(private val repository: CategoryRepository)
    : Consumer<List<PrayersCategoryNet>> {

    /**
     * Categories keep their updated value in the DB, although the domain mapping drops it.
     */
    override fun accept(netCategories: List<PrayersCategoryNet>) {
        repository.dao.run {
            insertTags(netCategories.map {
                CategoryEntity(it.id, it.name, it.weight, it.updated)
            })
            // Runs after the categories are inserted and before any entry is, so the entries
            // written below are not touched by it.
            deleteAllRecords()
            netCategories.forEach { category ->
                category.prayers.forEach {
                    // One entry per prayer links the category id, prayer id and weight.
                    insertRecord(CachedItem(null, category.id, it.prayerId, it.weight))
                }

            }
        }
    }

}
