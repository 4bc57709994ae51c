/*
 * Shows a web page inside the app. The address comes from the arguments set by newInstance, and a
 * progress overlay stays visible until WebLinkClient reports that loading has finished.
 */
package org.dalverix.android.presentation.view.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.dalverix.android.R
import org.dalverix.android.ViewIds

class InternalWebLinkFragment : Fragment(R.layout.fragment_internal_web_link) {

    companion object {
        fun newInstance(url: String): Fragment = InternalWebLinkFragment().apply {
            arguments = bundleOf("url" to url)
        }
    }

    /**
     * Read from the arguments on every access. It throws if the url argument was never set.
     */
    private val url: String
        get() = arguments!!.getString("url")!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView()
            .findViewById<FrameLayout>(ViewIds.progress)
            .visibility = View.VISIBLE

        requireView()
            .findViewById<WebView>(ViewIds.webView)
            .loadUrl(url)

        requireView()
            .findViewById<WebView>(ViewIds.webView)
            .webViewClient = WebLinkClient(this)
    }
}
