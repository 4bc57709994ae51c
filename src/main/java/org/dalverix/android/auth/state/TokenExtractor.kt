/*
 * Parses a link and returns its token query parameter, for example abc for a query of token=abc.
 */
package org.dalverix.android.auth.state

import android.net.Uri
import io.reactivex.functions.Function

internal object TokenExtractor : Function<String, String> {
    override fun apply(url: String) = Uri.parse(url).getQueryParameter("token")
}
