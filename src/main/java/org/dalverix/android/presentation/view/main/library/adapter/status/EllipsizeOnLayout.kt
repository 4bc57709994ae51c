/*
 * Applies end ellipsis to a TextView once it has been laid out, sizing maxLines as its height
 * divided by its line height.
 */
package org.dalverix.android.presentation.view.main.library.adapter.status

import android.text.TextUtils
import android.view.View
import android.widget.TextView

class EllipsizeOnLayout(private val textView: TextView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removes itself first, so it runs only on the first layout after registration.
        view.removeOnLayoutChangeListener(this)
        textView.maxLines = textView.height / textView.lineHeight
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
