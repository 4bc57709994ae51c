/*
 * Describes the unauthorized-user row. Only its authorize button reacts to clicks, and a click
 * calls the listener. Any other UnauthorizedUserItem counts as the same content, because the row
 * shows no per-item data.
 */
package org.dalverix.android.presentation.view.menu.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener

class UnauthorizedUserItem(
  private val listener: () -> Unit
) : AdapterItem {

  companion object

  class UnauthorizedUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The lookup runs once per holder, so every bind reuses the cached button view instead of
     * searching the hierarchy again.
     */
    val authorizeButton: View = itemView.findViewById(R.id.authorize_btn)
  }

  private val layoutId = R.layout.unauthorized_user_item_layout

  override fun getLayoutId(): Int = layoutId

  override fun isSameItem(item: AdapterItem): Boolean {
    return true
  }

  override fun isSameContent(item: AdapterItem): Boolean {
    return item is UnauthorizedUserItem
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as UnauthorizedUserViewHolder)
      .authorizeButton
      .setDebouncedClickListener { listener.invoke() }
  }
}
