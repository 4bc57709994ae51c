/*
 * Makes this scroll view a vertical nested-scroll parent that is also a nested-scroll child of its
 * own parent. Accepting a child's scroll starts a vertical scroll upward. Pre-scroll deltas go
 * straight to the outer parent, and deltas the child left over scroll this view, with any
 * remainder passed on. The touch-only overloads forward with TYPE_TOUCH.
 */
package org.dalverix.android.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.view.ViewCompat.ScrollAxis
import androidx.core.widget.NestedScrollView

/**
 * Simple wrapper around [NestedScrollView] which further implements:
 * - [NestedScrollingParent2]
 * The implementation of [NestedScrollingParent2] uses the internal implementation of of [NestedScrollView] where possible.
 * Provides a simple infrastructure for nested scrolling behavior.
 */
open class NestedScrollContainer(context: Context, set: AttributeSet?)
	: NestedScrollView(context, set), NestedScrollingParent2 {

	private val parentHelper = NestedScrollingParentHelper(this)

	override fun onNestedPreScroll(
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		@ViewCompat.NestedScrollType type: Int
	) {
		// Nothing is consumed here; only the outer parent can fill consumed.
		dispatchNestedPreScroll(dx, dy, consumed, null, type)
	}

	override fun onNestedScrollAccepted(
		child: View,
		target: View,
		@ScrollAxis axes: Int,
		@ViewCompat.NestedScrollType type: Int
	) {
		parentHelper.onNestedScrollAccepted(child, target, axes)
		// Only the vertical axis is passed upward, whatever axes the child reported.
		startNestedScroll(SCROLL_AXIS_VERTICAL, type)
	}

	override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
	override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray)
		= onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)

	override fun onNestedScroll(
		target: View,
		dxConsumed: Int,
		dyConsumed: Int,
		dxUnconsumed: Int,
		dyUnconsumed: Int
	) = onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH)

	override fun onNestedScrollAccepted(child: View, target: View, @ScrollAxis axes: Int)
		= onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)

	override fun onStartNestedScroll(child: View, target: View, @ScrollAxis axes: Int): Boolean
		= onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)

	override fun onStopNestedScroll(child: View)
		= onStopNestedScroll(child, ViewCompat.TYPE_TOUCH)

	override fun onNestedScroll(
		target: View,
		dxConsumed: Int,
		dyConsumed: Int,
		dxUnconsumed: Int,
		dyUnconsumed: Int,
		@ViewCompat.NestedScrollType type: Int
	) {
		val oldScrollY = scrollY
		scrollBy(0, dyUnconsumed)
		// scrollBy is clamped to the scroll range. For example, with dyUnconsumed 30 at scrollY 90
		// of a maximum of 100, 10 is consumed and 20 goes to the outer parent.
		val myConsumed = scrollY - oldScrollY
		val myUnconsumed = dyUnconsumed - myConsumed
		// Horizontal deltas are dropped.
		dispatchNestedScroll(0, myConsumed, 0, myUnconsumed, null, type)
	}

	override fun onStopNestedScroll(
		child: View,
		@ViewCompat.NestedScrollType type: Int
	) {
		parentHelper.onStopNestedScroll(child, type)
		stopNestedScroll(type)
	}

	/**
	 * Accepts only when the axes include vertical; and binds tighter than !=, so the mask is
	 * tested first.
	 */
	override fun onStartNestedScroll(
		child: View,
		target: View,
		@ScrollAxis axes: Int,
		@ViewCompat.NestedScrollType type: Int
	): Boolean = axes and SCROLL_AXIS_VERTICAL != 0
}
