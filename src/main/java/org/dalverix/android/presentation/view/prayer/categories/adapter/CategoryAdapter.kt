/*
 * Binds prayer categories into a recycler list. setCategories wraps each category in a
 * CategoryItem and hands the list to updateItems. The items supply the layout, the comparisons and
 * the binding, and taps are passed to the injected OnCategoryClickListener.
 */
package org.dalverix.android.presentation.view.prayer.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import kotlinx.android.synthetic.main.prayers_category_list_item_layout.view.*
import org.dalverix.android.R
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.adapter.DiffAdapter
import org.dalverix.android.presentation.view.inflate.setHtml
import javax.inject.Inject

class CategoryAdapter @Inject constructor(
    bgScheduler: Scheduler,
    uiScheduler: Scheduler,
    private val callback: OnCategoryClickListener
) : DiffAdapter(bgScheduler, uiScheduler) {
    fun setCategories(categories: List<PrayersCategory>) {
        // Sized up front to the category count; an empty input gives an empty update.
        val items = ArrayList<CategoryItem>(categories.size)
        categories.forEach { category -> items.add(CategoryItem(category)) }
        updateItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is inflated directly as a layout resource, so it has to be a layout id such as
        // the one CategoryItem.getLayoutId returns.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return CategoryViewHolder(itemView)
    }

    companion object {
        @JvmStatic fun getListener(adapter: CategoryAdapter) = adapter.callback
    }

    /**
     * Declared inner so that binding can reach the enclosing adapter's callback.
     */
    inner class CategoryItem(val category: PrayersCategory) : AdapterItem {
        val adapter: CategoryAdapter get() = this@CategoryAdapter
        private val layoutRes = R.layout.prayers_category_list_item_layout
        override fun getLayoutId(): Int = layoutRes

        override fun isSameItem(item: AdapterItem): Boolean {
            item as CategoryItem
            return category.name == item.category.name &&
                    category.prayers.size == item.category.prayers.size
        }

        /**
         * Any item that is not a CategoryItem counts as different; otherwise only the ids are
         * compared.
         */
        override fun isSameContent(item: AdapterItem): Boolean {
            if (item !is CategoryItem) return false
            return category.id == item.category.id
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as CategoryViewHolder

            // The listener is replaced on every bind, so a recycled holder reports the category it
            // currently shows.
            viewHolder.contentView.setOnClickListener {
                callback.onCategoryClick(category)
            }
            viewHolder.nameText.text = category.name
            // The preview is the first prayer's text rendered as HTML; a category with no prayers
            // passes null.
            viewHolder.sampleText.setHtml(category.prayers.firstOrNull()?.text)

            viewHolder.contentView.setOnClickListener {
                callback.onCategoryClick(category)
            }
            viewHolder.nameText.text = category.name
            viewHolder.sampleText.setHtml(category.prayers.firstOrNull()?.text)
        }
    }

    /**
     * Looks up the content, name and sample views once per holder so that binds reuse them.
     */
    private class CategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val sampleText: TextView
        val contentView: View

        init {
            contentView = itemView.content
            nameText = itemView.category_name
            sampleText = itemView.sample_text
        }
    }

    /**
     * Implemented by PrayerCategoryFragment, which opens the details screen for the tapped
     * category.
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(category: PrayersCategory)
    }
}
