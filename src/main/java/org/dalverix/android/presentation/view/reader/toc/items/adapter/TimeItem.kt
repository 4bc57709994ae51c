/*
 * Renders one time string as a clickable row in a RecyclerView list, and a tap passes that time
 * back to the listener. Rows with equal time strings count as the same item.
 */
package org.dalverix.android.presentation.view.reader.toc.items.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener

class TimeItem(
  private val time: String,
  private val listener: (String) -> Unit
) : AdapterItem {

  override fun getLayoutId(): Int =
    R.layout.item_user_settings_notifications_time

  override fun isSameItem(item: AdapterItem): Boolean =
    item is TimeItem && item.time == time

  override fun isSameContent(item: AdapterItem): Boolean =
    item is TimeItem

  override fun bindViewHolder(holder: RecyclerView.ViewHolder) =
    (holder as TimeViewHolder).run {
      // The click listener is set on every bind. It replaces the one left by the holder's previous
      // item, so each tap reports this item's time.
      itemView.setDebouncedClickListener {
        listener.invoke(time)
      }
      timeText.text = time
    }

  companion object

  class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val timeText: TextView = itemView.findViewById(ViewIds.time_text)
  }
}
