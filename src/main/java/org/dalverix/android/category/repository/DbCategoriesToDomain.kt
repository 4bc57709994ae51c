/*
 * Turns cached category rows into domain categories in the same order; CategoryWithPrayersMapper
 * attaches their prayers afterwards.
 */
package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.storage.database.entity.PrayersCategoryDb as CategoryEntity

/**
 * Mapper for categories conversion
 *    DB -> domain
 */
internal object DbCategoriesToDomain :
    Function<List<CategoryEntity>, List<PrayersCategory>> {

    /**
     * Only id, name and weight are copied across.
     */
    override fun apply(dbCategories: List<CategoryEntity>): List<PrayersCategory> =
        dbCategories.map { PrayersCategory(it.id, it.name, it.weight) }

}
