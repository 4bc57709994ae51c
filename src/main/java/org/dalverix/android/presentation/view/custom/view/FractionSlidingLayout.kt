package org.dalverix.android.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

/**
 * A [RelativeLayout] which can be horizontally / vertically translated by fractions of its width / height.
 * That means a value of `0.5` is equivalent to half of the view's bounds.
 */
class FractionSlidingLayout : RelativeLayout {
	/**
	 * A value of 0.5 on a 200px-wide view translates it by 100px.
	 */
	var xFraction = 0f
		set(value) {
			field = value
			applyTranslation()
		}
	var yFraction = 0f
		set(value) {
			field = value
			applyTranslation()
		}

	/**
	 * Non-null while a retry is pending, so at most one listener is registered.
	 */
	private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

	constructor(context: Context) : this(context = context, attrs = null)
	constructor(context: Context, attrs: AttributeSet? = null) : this(
		context = context,
		attrs = attrs,
		defStyleAttr = 0
	)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

	companion object {
		@JvmStatic fun detachListener(layout: FractionSlidingLayout) = layout.removePreDrawListener()
		@JvmStatic fun refreshTranslation(layout: FractionSlidingLayout) = layout.applyTranslation()
	}

	private fun removePreDrawListener() {
		viewTreeObserver.removeOnPreDrawListener(preDrawListener)
		preDrawListener = null
	}

	private fun applyTranslation() {
		// Before layout the size is 0, so translating now would always give 0.
		if (width != 0 && height != 0)
		{
			translationX = width * xFraction
			translationY = height * yFraction
		} else if (preDrawListener == null) {
			// Retry once the view has been measured
			ViewTreeObserver.OnPreDrawListener {
				// Removed before retrying so it runs once; if the size is still 0,
				// applyTranslation queues a new listener.
				removePreDrawListener()
				applyTranslation()
				true
			}.also {
				viewTreeObserver.addOnPreDrawListener(it)
				preDrawListener = it
			}
		}
	}
}
