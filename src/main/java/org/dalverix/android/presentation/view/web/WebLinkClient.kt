/*
 * Hides its fragment's progress overlay when the WebView reports that a page has finished loading.
 */
package org.dalverix.android.presentation.view.web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import org.dalverix.android.ViewIds

class WebLinkClient(
        private val fragment: InternalWebLinkFragment
) : WebViewClient() {

    /**
     * This runs for every finished page, including later navigations.
     */
    override fun onPageFinished(view: WebView, url: String) {
        fragment.requireView()
                .findViewById<FrameLayout>(ViewIds.progress)
                .visibility = View.GONE
    }
}
