/*
 * Shows a holiday name and an optional count in a list row, and passes taps on the content to the
 * callback from the latest bindHoliday. The click handler is attached once in init and reads the
 * stored listener, which is null until the first bind.
 */
package org.dalverix.android.presentation.view.items.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.dalverix.android.R

class HolidayViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    private var listener: (() -> Unit)? = null

    companion object {
        @JvmStatic fun getListener(holder: HolidayViewHolder) = holder.listener
    }

    init {
        containerView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener { listener?.invoke() }
    }

    fun bindHoliday(holidayName: String, foundQuantity: Int, listener: () -> Unit) {
        containerView.findViewById<TextView>(R.id.name).setText(holidayName)
        // The counter is only shown when more than one holiday was found
        containerView.findViewById<TextView>(R.id.counter).visibility = if (foundQuantity > 1) {
            // The text is set only in this branch. In the GONE case a recycled row keeps its old
            // text, hidden. For example, 3 shows "3", and 1 or 0 hides the counter.
            containerView.findViewById<TextView>(R.id.counter).setText(foundQuantity.toString())
            VISIBLE
        } else {
            GONE
        }

        this.listener = listener
    }
}
