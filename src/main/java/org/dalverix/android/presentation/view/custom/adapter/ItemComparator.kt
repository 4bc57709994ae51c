/*
 * Implements DiffUtil.ItemCallback by delegating to each item's own isSameItem and isSameContent,
 * so each AdapterItem defines its identity and content equality.
 */
package org.dalverix.android.presentation.view.custom.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemComparator : DiffUtil.ItemCallback<AdapterItem>() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return oldItem.isSameContent(newItem)
    }
}
