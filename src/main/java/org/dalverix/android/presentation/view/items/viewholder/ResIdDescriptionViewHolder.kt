/*
 * Shows a description given as a string resource id, not a String, through TextView.setText(Int).
 * That call looks up the id and throws Resources.NotFoundException if no string has it. Taps on
 * the content call the listener stored by the latest bind, and do nothing before one.
 */
package org.dalverix.android.presentation.view.items.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.dalverix.android.R

class ResIdDescriptionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    private var listener: (() -> Unit)? = null

    companion object {
        @JvmStatic fun getListener(holder: ResIdDescriptionViewHolder) = holder.listener
    }

    init {
        containerView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener { listener?.invoke() }
    }

    fun bindDescriptionRes(descriptionRes: Int, listener: () -> Unit) {
        containerView.findViewById<TextView>(R.id.description).setText(descriptionRes)
        this.listener = listener
    }
}
