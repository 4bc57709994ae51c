/*
 * Replaces every stored book category with the list it receives, through the service's
 * bookCategoryDao.
 */
package org.dalverix.android.util

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.BookCategoryDb

internal class CategoriesSaver(private val service: DataUpdateService) : Consumer<List<BookCategoryDb>> {

    override fun accept(list: List<BookCategoryDb>) {
        // Clearing first means the table ends up holding only this list; an empty list leaves it
        // empty.
        service.bookCategoryDao.clear()
        service.bookCategoryDao.insertCategories(list)
    }
}
