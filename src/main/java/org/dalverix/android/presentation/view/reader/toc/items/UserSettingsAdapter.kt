/*
 * Supplies rows to the RecyclerView on the settings screen and builds their view holders. It
 * extends DiffAdapter and passes its background and UI schedulers to DiffAdapter's constructor.
 * setItems hands a new row list to the inherited updateItems. onCreateViewHolder maps each layout
 * id to its holder class.
 */
package org.dalverix.android.presentation.view.reader.toc.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.adapter.DiffAdapter
import org.dalverix.android.presentation.view.reader.toc.items.adapter.NotificationStatusItem.NotificationStatusViewHolder
import org.dalverix.android.presentation.view.reader.toc.items.adapter.TimeItem.TimeViewHolder

class UserSettingsAdapter(
    bgScheduler: Scheduler,
    uiScheduler: Scheduler
) : DiffAdapter(bgScheduler, uiScheduler) {

    /**
     * The fragment calls this entry point for every uiState emission.
     */
    fun setItems(items: List<AdapterItem>) {
        updateItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is used directly as a layout resource id, so an unknown id is inflated before
        // the when below throws.
        val itemView = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_user_settings_notifications_status -> NotificationStatusViewHolder(itemView)
            R.layout.item_user_settings_notifications_time -> TimeViewHolder(itemView)
            else -> throw RuntimeException("Unsupported view type!")
        }
    }

}
