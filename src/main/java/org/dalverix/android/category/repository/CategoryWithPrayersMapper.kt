package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toPrayer
import org.dalverix.android.model.PrayersCategory

/**
 * This mapper get for each category all included items from database.
 */
internal class CategoryWithPrayersMapper(
    private val repository: CategoryRepository
) : Function<List<PrayersCategory>, List<PrayersCategory>> {

    /**
     * Runs DAO reads synchronously for every category, so callers move it onto the DB scheduler
     * first. Records are sorted by weight, then resolved to prayers one by one.
     */
    override fun apply(categories: List<PrayersCategory>): List<PrayersCategory> =
        categories.map { category ->
            category.copy(prayers = repository.dao
                .getRecordsByParentId(category.id)
                .sortedWith(RecordWeightComparator())
                .let {
                    // Skips the entry lookups when the category has no records.
                    if (it.isEmpty()) emptyList()
                    else it.mapNotNull {
                        // Records whose prayer entry is missing are dropped, so the prayer list
                        // can be shorter than the record list.
                        repository.dao.getEntryById(it.prayerId)?.toPrayer()
                    }
                })
        }

}
