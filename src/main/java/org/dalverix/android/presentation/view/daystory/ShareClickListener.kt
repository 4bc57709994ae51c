/*
 * Shares the day story by passing the currently displayed about text, as a plain string, to the
 * shareText extension on the fragment's context.
 */
package org.dalverix.android.presentation.view.daystory

import android.view.View
import android.widget.TextView
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.view.inflate.shareText

class ShareClickListener(private val fragment: DayStoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val view = fragment.requireView()
        val about = view.findViewById<TextView>(ViewIds.about)
        context.shareText(about.text.toString())
    }
}
