/*
 * Treats an empty category cache as a miss for getCategories.
 */
package org.dalverix.android.category.repository

import io.reactivex.Maybe
import io.reactivex.functions.Function
import org.dalverix.android.storage.database.entity.PrayersCategoryDb as CategoryEntity

/**
 * Non empty categories filter for cached categories.
 */
internal object NonEmptyCategoriesFilter : Function<List<CategoryEntity>, Maybe<List<CategoryEntity>>> {

    /**
     * Completing empty makes concatWith move on to fetchCategories; a non-empty list passes
     * through unchanged and firstElement then ends the chain without calling the network.
     */
    override fun apply(dbCategories: List<CategoryEntity>): Maybe<List<CategoryEntity>> =
        if (dbCategories.isEmpty()) Maybe.empty()
        else Maybe.just(dbCategories)

}
