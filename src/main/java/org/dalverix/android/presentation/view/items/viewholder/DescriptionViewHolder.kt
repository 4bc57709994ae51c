/*
 * Shows HTML description text in a list row and passes taps on the row's content to a callback
 * given at bind time. The click listener is set once in init and calls whatever listener the last
 * bindDescription stored, so a recycled holder reports to its current item. Before the first bind
 * the listener is null and a tap does nothing.
 */
package org.dalverix.android.presentation.view.items.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.dalverix.android.R
import org.dalverix.android.presentation.view.inflate.setHtml

class DescriptionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private var listener: (() -> Unit)? = null

    companion object {
        @JvmStatic fun getListener(holder: DescriptionViewHolder) = holder.listener
    }

    init {
        containerView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener { listener?.invoke() }
    }

    fun bindDescription(text: String, listener: () -> Unit) {
        containerView.findViewById<TextView>(R.id.description).setHtml(text)
        this.listener = listener
    }
}
