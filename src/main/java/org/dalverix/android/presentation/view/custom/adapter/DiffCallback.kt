/*
 * Implements DiffUtil.Callback over an old and a new AdapterItem list, answering each index-based
 * question by handing the two items to an ItemComparator.
 */
package org.dalverix.android.presentation.view.custom.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(private val oldItems: List<AdapterItem>, private val newItems: List<AdapterItem>) :
    DiffUtil.Callback() {

    private val comparator = ItemComparator()

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil supplies positions within the bounds of each list's reported size.
        return comparator.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return comparator.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }
}
