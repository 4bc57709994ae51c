/*
 * Rx map step returning a stably sorted copy of the category list, using a fresh comparator
 * instance on each call.
 */
package org.dalverix.android.library.viewmodel

import io.reactivex.functions.Function
import org.dalverix.android.model.BookCategory

object CategorySortMapper : Function<List<BookCategory>, List<BookCategory>> {
    override fun apply(categories: List<BookCategory>): List<BookCategory> {
        return categories.sortedWith(DescendingWeightComparator())
    }

}
