package org.dalverix.android.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * A scrollable container which seamlessly expands to include the entire height of one direct [View] child.
 */
class SeamlessScrollView(context: Context, attrs: AttributeSet?) : NestedScrollContainer(context, attrs) {

	override fun onNestedPreScroll(
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		@ViewCompat.NestedScrollType type: Int
	) {
		super.onNestedPreScroll(target, dx, dy, consumed, type)
		val unconsumed = dy - consumed[1]
		if (unconsumed == 0) {
			return
		}
		// Downward, this view scrolls as far as it can before the child does. With 80 left and 30
		// of range, it takes 30 and the child gets 50.
		val myConsumed = if (unconsumed > 0) {
			val maxScroll = scrollRange - scrollY
			min(unconsumed, maxScroll)
		} else if (scrollY > 0 && target is RecyclerView) {
			// Scroll back only once the list's first child is fully shown at its top
			if (target.childCount > 0 && target.layoutManager!!.getChildAt(0)?.top.let { it != null && it >= 0 }) {
				// Upward scrolling stops at scrollY 0; max keeps the smaller negative step.
				val maxScroll = -scrollY
				max(unconsumed, maxScroll)
			} else {
				0
			}
		} else {
			0
		}
		if (myConsumed != 0) {
			scrollBy(0, myConsumed)
			consumed[1] += myConsumed
		}
	}

	/**
	 * A 1500px child in a 1000px view without padding gives 500. It is 0 when the child fits or
	 * there is none.
	 */
	private val scrollRange: Int
		get() {
			val range = if (childCount > 0) {
				val child = getChildAt(0)
				child.height - (height - paddingBottom - paddingTop)
			} else {
				0
			}
			return range.coerceAtLeast(0)
		}
}
