package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.storage.database.entity.PrayersCategoryDb

/**
 * Mapper for category conversion
 *    DB -> domain
 */
internal object DbCategoryToDomain : Function<PrayersCategoryDb, PrayersCategory> {

    /**
     * Same field mapping as DbCategoriesToDomain. The prayer list is filled afterwards from the
     * DB.
     */
    override fun apply(it: PrayersCategoryDb): PrayersCategory =
        PrayersCategory(it.id, it.name, it.weight)

}
