/*
 * Renders one notification-type row in a RecyclerView list, with a checkbox and a title. It
 * reports each toggle as the event type plus the new checked state. bindViewHolder restores the
 * checkbox from the data while the change listener is detached, then reattaches it, so only user
 * changes reach the callback. The view holder makes a tap anywhere on the row toggle the checkbox,
 * which fires that same listener.
 */
package org.dalverix.android.presentation.view.reader.toc.items.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.model.EventType
import org.dalverix.android.model.NotificationsStatus
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener

class NotificationStatusItem(
  val data: NotificationsStatus,
  val listener: (EventType, Boolean) -> Unit
) : AdapterItem {

  override fun getLayoutId(): Int =
    R.layout.item_user_settings_notifications_status

  override fun isSameItem(item: AdapterItem): Boolean =
    item is NotificationStatusItem && item.data.enabled == data.enabled

  override fun isSameContent(item: AdapterItem): Boolean =
    item is NotificationStatusItem
        && item.data.notificationsType == data.notificationsType

  override fun bindViewHolder(holder: RecyclerView.ViewHolder) =
    (holder as NotificationStatusViewHolder).run {
      // Detach the listener first so restoring the state does not report a change
      checkBox.setOnCheckedChangeListener(null)
      checkBox.isChecked = data.enabled
      checkBox.setOnCheckedChangeListener { _, isChecked ->
        listener.invoke(data.notificationsType, isChecked)
      }
      // There is no else branch, so these three branches must cover every EventType value for this
      // when expression to compile.
      val titleRes = when (data.notificationsType) {
        EventType.HOLIDAY -> R.string.user_settings_notification_type_holiday_title
        EventType.FASTING -> R.string.user_settings_notification_type_fasting_title
        EventType.INFO -> R.string.user_settings_notification_type_info_title
      }
      title.setText(titleRes)
    }

  companion object

  class NotificationStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val checkBox: CheckBox = itemView.findViewById(ViewIds.status_check)
    val title: TextView = itemView.findViewById(ViewIds.notifications_type_title)

    init {
      // The click is debounced, so a tap within 400 ms of the previous one does not toggle the
      // checkbox again.
      itemView.setDebouncedClickListener {
        checkBox.toggle()
      }
    }
  }
}
