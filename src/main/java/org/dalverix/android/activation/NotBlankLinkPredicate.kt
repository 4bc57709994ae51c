/*
 * Filter that drops links that are empty or only whitespace.
 */
package org.dalverix.android.activation

import io.reactivex.functions.Predicate

internal object NotBlankLinkPredicate : Predicate<String> {
    override fun test(link: String): Boolean {
        return link.isNotBlank()
    }
}
