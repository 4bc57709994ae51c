/*
 * Lays out maxRate check boxes in a row and treats them as a rating, where the first rate boxes
 * are checked. Setting maxRate re-inflates the boxes, each tagged with its index, then re-syncs
 * them. Setting rate only re-syncs, and tapping a box sets rate to its index plus one.
 */
package org.dalverix.android.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.view.children
import org.dalverix.android.R
import org.dalverix.android.Styleables
import org.dalverix.android.ViewIds

/**
 * A view which containing multiple check boxes and logically works as "RatingBar" using only the checked states of the different check boxes grouped in this [RateView].
 */
class RateView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	var maxRate = 5
		set(value) {
			if (value < 1)
			{
				throw IllegalArgumentException()
			}
			field = value
			createButtons()
		}
	var rate = maxRate
		set(value) {
			if (value < 1)
			{
				throw IllegalArgumentException()
			}
			// A rate above maxRate is ignored without error, keeping the previous value.
			if (value > maxRate)
			{
				return
			}
			field = value
			updateCheckedState()
		}
	private var updating = false
	/**
	 * Declared before the init block, so it exists when the maxRate setter there builds the boxes.
	 */
	private val checkListener = CheckChangeListener()

	private companion object;

	init {
		// The override below throws, so only this super call can set the row orientation.
		super.setOrientation(HORIZONTAL)

		context.theme.obtainStyledAttributes(attrs, Styleables.RateView, defStyleAttr, 0).apply {
			maxRate = getInt(R.styleable.RateView_maxRate, 5)
			rate = getInt(R.styleable.RateView_rate, maxRate)
			recycle()
		}
	}

	override fun setOrientation(orientation: Int) {
		throw UnsupportedOperationException()
	}

	private fun createButtons() {
		removeAllViews()
		val inflater = LayoutInflater.from(context)
		for (i in 0 until maxRate) {
			inflater.inflate(R.layout.rate_check_box, this, false).let { view ->
				this.addView(view)
				view.findViewById<CheckBox>(ViewIds.button).apply {
					setTag(R.id.rate_view_index_tag, i)
					setOnCheckedChangeListener(checkListener)
				}
			}
		}
		updateCheckedState()
	}

	private fun updateCheckedState() {
		// Setting isChecked fires checkListener; this flag makes those callbacks return early so
		// syncing does not feed back into rate.
		updating = true
		children.forEach {
			val button = it.findViewById<CheckBox>(ViewIds.button)
			val index = button.getTag(R.id.rate_view_index_tag) as Int
			button.isChecked = index < rate
		}
		updating = false
	}

	private inner class CheckChangeListener : CompoundButton.OnCheckedChangeListener {
		override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
			// Ignore changes made while the checked states are being synced
			if (updating) {
				return
			}
			val index = (buttonView.getTag(R.id.rate_view_index_tag) as Int)
			// Tapping the third box (index 2) gives rate 3, and boxes 0 to 2 end up checked, even
			// if that tap had unchecked it.
			rate = (index + 1)
		}
	}
}
