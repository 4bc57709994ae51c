/*
 * Emits each fasting id of a list in list order; an empty list just completes.
 */
package org.dalverix.android.util

import io.reactivex.Observable
import io.reactivex.functions.Function

object FastingIdsToObservable : Function<List<Long>, Observable<Long>> {
	override fun apply(t: List<Long>) = Observable.fromIterable(t)
}
