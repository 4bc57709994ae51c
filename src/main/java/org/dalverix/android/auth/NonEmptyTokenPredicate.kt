/*
 * Passes only non-empty push tokens, so PushTokenMapper skips blank emissions.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Predicate

internal object NonEmptyTokenPredicate : Predicate<String> {
    override fun test(token: String): Boolean = token.isNotEmpty()
}
