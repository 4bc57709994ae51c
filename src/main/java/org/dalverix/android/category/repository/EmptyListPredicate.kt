package org.dalverix.android.category.repository

import io.reactivex.functions.Function

/**
 * Predicate for empty lists checking.
 */
internal object EmptyListPredicate : Function<List<Long>, Boolean> {

    /**
     * True when no ids came back, which hasAllPrayers reports as no prayer missing.
     */
    fun isEmptyIdList(it: List<Long>): Boolean =
        it.isEmpty()

    override fun apply(t: List<Long>): Boolean =
        isEmptyIdList(t)

}
