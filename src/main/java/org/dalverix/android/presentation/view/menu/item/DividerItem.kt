/*
 * Describes a divider row in the menu list. It inflates the divider layout and has no views to
 * fill, and two dividers have the same content only when their dividerId values match.
 */
package org.dalverix.android.presentation.view.menu.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem

class DividerItem(
  private val dividerId: Int
) : AdapterItem {

  companion object

  class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  private val layoutId = R.layout.menu_group_divider_layout

  override fun getLayoutId(): Int = layoutId

  override fun isSameItem(item: AdapterItem): Boolean {
    return true
  }

  override fun isSameContent(item: AdapterItem): Boolean {
    if (item !is DividerItem) return false
    return dividerId == item.dividerId
  }

  /**
   * There is nothing to bind, since the layout alone draws the row.
   */
  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {

  }
}
