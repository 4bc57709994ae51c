/*
 * Predicate that passes a Boolean only when it is true.
 */
package org.dalverix.android.auth.base

import io.reactivex.functions.Predicate

internal object AuthorizedFilter : Predicate<Boolean> {
    override fun test(authorized: Boolean) = authorized
}
