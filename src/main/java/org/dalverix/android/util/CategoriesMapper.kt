/*
 * Converts a categories response into database entities, one BookCategoryDb per BookCategoryNet in
 * the same order; syncBookCategories in DataUpdateService uses it as its map step.
 */
package org.dalverix.android.util

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toBookCategoryDb
import org.dalverix.android.network.model.BookCategoryNet
import org.dalverix.android.network.response.BookCategoriesResponse
import org.dalverix.android.storage.database.entity.BookCategoryDb

internal object CategoriesMapper : Function<BookCategoriesResponse, List<BookCategoryDb>> {

    override fun apply(response: BookCategoriesResponse) =
            response.categories.map(BookCategoryNet::toBookCategoryDb)
}
