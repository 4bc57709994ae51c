/*
 * Fills a meal row with its name as plain text and its food and drinks through setHtml, then
 * stores the tap callback. The content click handler is set once in init and calls the listener
 * from the latest bindMeal. Until then it is null, so a tap is ignored.
 */
package org.dalverix.android.presentation.view.items.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.dalverix.android.R
import org.dalverix.android.presentation.view.inflate.setHtml

class MealViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    private var listener: (() -> Unit)? = null

    companion object {
        @JvmStatic fun getListener(holder: MealViewHolder) = holder.listener
    }

    init {
        containerView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener { listener?.invoke() }
    }

    fun bindMeal(nameText: String, foodText: String, drinksText: String, listener: () -> Unit) {
        containerView.findViewById<TextView>(R.id.name).setText(nameText)
        containerView.findViewById<TextView>(R.id.food).setHtml(foodText)
        containerView.findViewById<TextView>(R.id.drinks).setHtml(drinksText)

        // Stored after the texts are set, and it replaces any callback left from the row's
        // previous item.
        this.listener = listener
    }
}
