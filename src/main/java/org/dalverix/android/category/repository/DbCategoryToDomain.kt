/*
 * Converts the one cached category row that getCategory reads into a domain category, before it is
 * wrapped in a list.
 */
package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.storage.database.entity.PrayersCategoryDb as CategoryEntity

/**
 * Mapper for category conversion
 *    DB -> domain
 */
internal object DbCategoryToDomain : Function<CategoryEntity, PrayersCategory> {

    /**
     * Copies id, name and weight only.
     */
    override fun apply(it: CategoryEntity): PrayersCategory =
        PrayersCategory(it.id, it.name, it.weight)

}
