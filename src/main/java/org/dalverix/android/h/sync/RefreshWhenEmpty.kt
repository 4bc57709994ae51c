/*
 * Picks the refresh path once the rows are counted: any positive count completes immediately,
 * while zero or less runs syncCatalog.
 */
package org.dalverix.android.h.sync

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Refresh books if DB is empty
 * */
internal class RefreshWhenEmpty(private val repository: BookRepository) : Function<Int, CompletableSource> {
    override fun apply(booksCount: Int): CompletableSource {
        return if (booksCount > 0) Completable.complete() else repository.syncCatalog()
    }
}
