/*
 * Maps category rows to BookCategory models one by one and keeps their order. It backs the
 * category stream, and an empty input yields an empty list.
 */
package org.dalverix.android.h.sync

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toBookCategory
import org.dalverix.android.model.BookCategory
import org.dalverix.android.storage.database.entity.BookCategoryDb

internal object DbCategoriesToCategories : Function<List<BookCategoryDb>, List<BookCategory>> {
    override fun apply(categoriesDb: List<BookCategoryDb>): List<BookCategory> {
        val categories = ArrayList<BookCategory>(categoriesDb.size)
        for (it in categoriesDb) categories.add(it.toBookCategory())
        return categories
    }
}
