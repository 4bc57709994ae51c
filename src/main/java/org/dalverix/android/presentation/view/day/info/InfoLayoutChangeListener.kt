/*
 * Keeps the info list's layout height equal to its measured height: on each layout of the view it
 * listens to, it measures the list at exactly that view's width and at most its height. It writes
 * new layout params only when the result differs from the last measured height.
 */
package org.dalverix.android.presentation.view.day.info

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.dalverix.android.R

// Resizes the info list to its measured height whenever the scroll view is laid out.
class InfoLayoutChangeListener internal constructor(private val owner: DayInfoFragment) : View.OnLayoutChangeListener {

    /**
     * Starts at 0, so a list that first measures to zero height leaves its layout params
     * untouched.
     */
    private var lastHeight = 0

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        owner.requireView().findViewById<RecyclerView>(R.id.info_recycler).apply {
            measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.AT_MOST)
            )
        }

        val newHeight = owner.requireView().findViewById<RecyclerView>(R.id.info_recycler).measuredHeight
        // Writing the same height would request another layout for no change, so equal
        // measurements return early.
        if (lastHeight == newHeight) {
            return
        }
        lastHeight = newHeight

        val lp = owner.requireView().findViewById<RecyclerView>(R.id.info_recycler).layoutParams
        lp.height = newHeight
        owner.requireView().findViewById<RecyclerView>(R.id.info_recycler).layoutParams = lp
    }
}
