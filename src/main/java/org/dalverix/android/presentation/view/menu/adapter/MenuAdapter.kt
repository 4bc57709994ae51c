/*
 * Backs the menu list: callers pass a list of AdapterItem objects to submitItems, which hands it
 * to the inherited DiffAdapter.updateItems. RecyclerView then asks onCreateViewHolder for a holder
 * by view type. Each view type is a layout resource id that is inflated and wrapped in the
 * matching item's nested holder class. A new item type therefore needs both a layout and a branch
 * here.
 */
package org.dalverix.android.presentation.view.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Scheduler

import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.adapter.DiffAdapter
import org.dalverix.android.presentation.view.menu.item.DividerItem
import org.dalverix.android.presentation.view.menu.item.EmailConfirmationItem
import org.dalverix.android.presentation.view.menu.item.GroupHeaderItem
import org.dalverix.android.presentation.view.menu.item.MenuItem
import org.dalverix.android.presentation.view.menu.item.UnauthorizedUserItem
import org.dalverix.android.presentation.view.menu.item.UserInfoItem

class MenuAdapter(
  bgScheduler: Scheduler,
  uiScheduler: Scheduler
) : DiffAdapter(bgScheduler, uiScheduler) {

  fun submitItems(items: List<AdapterItem>) {
    this.updateItems(items)
  }

  // View types are the items' layout resource ids
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView adds the returned view to parent itself.
    val view = LayoutInflater.from(parent.context)
        .inflate(viewType, parent, false)

    // A layout id with no branch here throws, for example an item whose getLayoutId returns a
    // layout not listed below.
    return when (viewType) {
      R.layout.email_confirmation_layout -> EmailConfirmationItem.EmailConfirmationViewHolder(view)
      R.layout.menu_group_divider_layout -> DividerItem.DividerViewHolder(view)
      R.layout.menu_group_header_layout -> GroupHeaderItem.GroupHeaderViewHolder(view)
      R.layout.menu_item_layout -> MenuItem.MenuItemViewHolder(view)
      R.layout.unauthorized_user_item_layout -> UnauthorizedUserItem.UnauthorizedUserViewHolder(view)
      R.layout.user_info_lauout -> UserInfoItem.UserInfoViewHolder(view)

      else -> throw RuntimeException("Unsupported view type!")
    }
  }
}
