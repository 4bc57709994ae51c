/*
 * Describes a section header row whose title is a string resource id. The holder looks up the
 * title TextView once when it is created, and binding sets its text from groupTitle. Two headers
 * have the same content when their groupTitle ids match.
 */
package org.dalverix.android.presentation.view.menu.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem

class GroupHeaderItem(
  private val groupTitle: Int
) : AdapterItem {

  companion object

  class GroupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(ViewIds.group_title)
  }

  private val layoutId = R.layout.menu_group_header_layout

  override fun getLayoutId(): Int = layoutId

  override fun isSameItem(item: AdapterItem): Boolean {
    return true
  }

  override fun isSameContent(item: AdapterItem): Boolean {
    if (item !is GroupHeaderItem) return false
    return groupTitle == item.groupTitle
  }

  /**
   * The cast relies on MenuAdapter creating a GroupHeaderViewHolder for menu_group_header_layout,
   * the layout this item reports.
   */
  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as GroupHeaderViewHolder).titleView.setText(groupTitle)
  }
}
