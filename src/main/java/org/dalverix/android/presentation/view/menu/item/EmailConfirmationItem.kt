/*
 * Describes the email confirmation row, whose whole view is clickable and calls the listener given
 * at construction. isSameContent is true for any other EmailConfirmationItem, because the row
 * shows no per-item data.
 */
package org.dalverix.android.presentation.view.menu.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener

class EmailConfirmationItem(
  private val listener: () -> Unit
) : AdapterItem {

  companion object

  class EmailConfirmationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  private val layoutId = R.layout.email_confirmation_layout

  override fun getLayoutId(): Int = layoutId

  override fun isSameItem(item: AdapterItem): Boolean {
    return true
  }

  override fun isSameContent(item: AdapterItem): Boolean {
    return item is EmailConfirmationItem
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    // The click target is the entire row, not a child view.
    holder.itemView.setDebouncedClickListener { listener() }
  }
}
