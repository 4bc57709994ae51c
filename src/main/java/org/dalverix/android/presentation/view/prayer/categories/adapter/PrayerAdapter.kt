/*
 * Lists a category's prayers, each with its own toggle. setPrayers wraps each prayer in a
 * PrayerItem for updateItems. Each bind reads expandedIds to decide whether the prayer text is
 * shown, and the toggle icon edits that set and asks the adapter to rebind the row.
 */
package org.dalverix.android.presentation.view.prayer.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import kotlinx.android.synthetic.main.prayer_list_item_layout.view.*
import org.dalverix.android.R
import org.dalverix.android.model.Prayer
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.adapter.DiffAdapter
import org.dalverix.android.presentation.view.inflate.setHtml
import java.util.TreeSet
import javax.inject.Inject

class PrayerAdapter @Inject constructor(
    bgScheduler: Scheduler,
    uiScheduler: Scheduler
) : DiffAdapter(bgScheduler, uiScheduler) {

    /**
     * Holds prayer ids, kept sorted and free of duplicates by the TreeSet; setPrayers never clears
     * it, so a row's toggle state follows its prayer id across list updates.
     */
    private val expandedIds: MutableSet<Long> = TreeSet<Long>()

    fun setPrayers(prayers: List<Prayer>) {
        val items = ArrayList<PrayerItem>(prayers.size)
        prayers.forEach { prayer -> items.add(PrayerItem(prayer)) }
        updateItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is inflated as a layout resource id, matching the one PrayerItem.getLayoutId
        // returns.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return PrayerViewHolder(itemView)
    }

    companion object {
        @JvmStatic fun getExpandedIds(adapter: PrayerAdapter) = adapter.expandedIds
    }

    inner class PrayerItem(val prayer: Prayer) : AdapterItem {
        val adapter: PrayerAdapter get() = this@PrayerAdapter
        private val layoutRes = R.layout.prayer_list_item_layout
        override fun getLayoutId(): Int = layoutRes

        /**
         * Matches when the titles are equal and the texts have equal hash codes.
         */
        override fun isSameItem(item: AdapterItem): Boolean {
            item as PrayerItem
            return prayer.title == item.prayer.title &&
                    prayer.text.hashCode() == item.prayer.text.hashCode()
        }

        /**
         * Any item that is not a PrayerItem counts as different; otherwise only the ids are
         * compared.
         */
        override fun isSameContent(item: AdapterItem): Boolean {
            if (item !is PrayerItem) return false
            return prayer.id == item.prayer.id
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as PrayerViewHolder
            // An id present in the set hides the text and shows the collapsed arrow; an absent id
            // shows the text as HTML with the expanded arrow.
            val expanded = expandedIds.contains(prayer.id)

            viewHolder.titleText.text = prayer.title
            val expandIcon: Int
            if (expanded) {
                viewHolder.prayerText.text = null
                viewHolder.prayerText.visibility = View.GONE
                expandIcon = R.drawable.arrow_item_collapsed
            } else {
                viewHolder.prayerText.setHtml(prayer.text)
                viewHolder.prayerText.visibility = View.VISIBLE
                expandIcon = R.drawable.arrow_item_expanded
            }
            viewHolder.collapseIcon.setImageResource(expandIcon)
            // expanded is fixed when the row is bound. notifyItemChanged makes the adapter rebind
            // the row, which recomputes it and installs a new listener, so repeated taps alternate
            // between remove and add.
            viewHolder.collapseIcon.setOnClickListener {
                if (expanded) {
                    expandedIds.remove(prayer.id)
                } else {
                    expandedIds.add(prayer.id)
                }
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    /**
     * Looks up the title, text and icon views once per holder.
     */
    private class PrayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView
        val prayerText: TextView
        val collapseIcon: ImageView

        init {
            titleText = itemView.title
            prayerText = itemView.prayer_text
            collapseIcon = itemView.collapse_icon
        }
    }
}
