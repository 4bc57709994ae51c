/*
 * Shows a list of Fasting items, each as a name plus four HTML-rendered text blocks. The caller
 * hands over a whole list through setFasts, which replaces the adapter's own copy and redraws
 * every row. RecyclerView then reads counts, ids and bound holders from that copy.
 */
package org.dalverix.android.presentation.view.day.fasting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fasting_list_item_layout.*
import org.dalverix.android.R
import org.dalverix.android.model.Fasting
import org.dalverix.android.presentation.view.inflate.setHtml

class FastingAdapter : RecyclerView.Adapter<FastingAdapter.FastViewHolder>() {

    private val fasts = ArrayList<Fasting>()

    init {
        // Stable ids make RecyclerView key rows by getItemId, so each Fasting id in a list should
        // be distinct.
        setHasStableIds(true)
    }

    fun setFasts(fasts: List<Fasting>) {
        this.fasts.clear()
        this.fasts.addAll(fasts)
        // With no diff, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fasts.size
    }

    override fun getItemId(position: Int): Long {
        return fasts[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fasting_list_item_layout, parent, false)
        return FastViewHolder(itemView)
    }

    override fun onBindViewHolder(vh: FastViewHolder, position: Int) {
        val fast = fasts[position]

        vh.name.text = fast.name

        vh.about.setHtml(fast.about)
        vh.activity.setHtml(fast.activity)
        vh.food.setHtml(fast.food)
        vh.drinks.setHtml(fast.drinks)
    }


    /**
     * LayoutContainer lets synthetic properties such as name and food find and cache their views
     * inside containerView.
     */
    class FastViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
}
