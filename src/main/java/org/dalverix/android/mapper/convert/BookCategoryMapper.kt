/*
 * Copies category fields one to one from network to database form and on to the domain model.
 */
package org.dalverix.android.mapper.convert

import org.dalverix.android.model.BookCategory
import org.dalverix.android.network.model.BookCategoryNet
import org.dalverix.android.storage.database.entity.BookCategoryDb

/**
 * All four fields, including updated, survive both steps unchanged.
 */
fun BookCategoryNet.toBookCategoryDb() = BookCategoryDb(
        id = id,
        title = title,
        weight = weight,
        updated = updated
)

fun BookCategoryDb.toBookCategory() = BookCategory(
        id = id,
        title = title,
        weight = weight,
        updated = updated
)
