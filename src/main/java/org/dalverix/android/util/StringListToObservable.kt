/*
 * Emits each string of the list in order, then completes; an empty list completes at once.
 */
package org.dalverix.android.util

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object StringListToObservable : Function<List<String>, Observable<String>> {

    override fun apply(it: List<String>) =
            Observable.fromIterable(it)
}
