/*
 * Turns categories fetched from the network into domain categories for fetchCategories, after
 * NetworkCategoriesSaver has already written them to the database.
 */
package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.network.model.PrayersCategoryNet

/**
 * Mapper for categories conversion
 *    Network -> domain
 */
internal object NetworkCategoriesToDomain :
    Function<List<PrayersCategoryNet>, List<PrayersCategory>> {

    /**
     * The updated time and the prayer list are dropped here.
     */
    override fun apply(netCategories: List<PrayersCategoryNet>): List<PrayersCategory> =
        netCategories.map { category ->
            PrayersCategory(category.id, category.name, category.weight)
        }

}
