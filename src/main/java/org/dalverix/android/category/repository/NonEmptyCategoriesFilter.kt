package org.dalverix.android.category.repository

import io.reactivex.Maybe
import io.reactivex.functions.Function
import org.dalverix.android.storage.database.entity.PrayersCategoryDb

/**
 * Non empty categories filter for cached categories.
 */
internal object NonEmptyCategoriesFilter : Function<List<PrayersCategoryDb>, Maybe<List<PrayersCategoryDb>>> {

    /**
     * An empty cache becomes an empty Maybe, so a following concatWith source gets its turn.
     */
    override fun apply(dbCategories: List<PrayersCategoryDb>): Maybe<List<PrayersCategoryDb>> =
        if (dbCategories.isEmpty()) Maybe.empty()
        else Maybe.just(dbCategories)

}
