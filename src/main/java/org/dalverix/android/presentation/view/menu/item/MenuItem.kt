/*
 * Describes a clickable menu entry with a title, an optional description and an optional icon,
 * each given as a resource id. The holder caches its three views once. Binding fills those views
 * and wires a click that passes this MenuItem back to the listener, so the caller can tell entries
 * apart by id. Content equality compares only id.
 */
package org.dalverix.android.presentation.view.menu.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener

class MenuItem(

  val id: Int,
  private val titleId: Int,
  private val descriptionId: Int? = null,
  private val iconId: Int? = null,
  private val listener: (MenuItem) -> Unit
) : AdapterItem {

  companion object

  class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iconView: ImageView = itemView.findViewById(ViewIds.icon)
    val titleView: TextView = itemView.findViewById(ViewIds.title)
    val descriptionView: TextView = itemView.findViewById(ViewIds.description)
  }

  private val layoutId = R.layout.menu_item_layout

  override fun getLayoutId(): Int = layoutId

  override fun isSameItem(item: AdapterItem): Boolean {
    return true
  }

  override fun isSameContent(item: AdapterItem): Boolean {
    if (item !is MenuItem) return false
    return id == item.id
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as MenuItemViewHolder).apply{
      // A null iconId becomes resource 0, which ImageView treats as no image, so the icon left on
      // a recycled row is cleared.
      iconView.setImageResource(iconId ?: 0)
      titleView.setText(titleId)

      // Visibility is set in both branches because holders are recycled; a row without a
      // description would otherwise keep a previous row's visible text.
      if (descriptionId != null) {
        descriptionView.setText(descriptionId)
        descriptionView.visibility = View.VISIBLE
      } else {
        descriptionView.visibility = View.GONE
      }

      itemView.setDebouncedClickListener { listener.invoke(this@MenuItem) }
    }
  }
}
