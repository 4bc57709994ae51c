/*
 * Describes a row showing a User's name and email. Unlike the other menu items, isSameItem here
 * compares name and email, while isSameContent only checks the type. As a result, a change to
 * either field makes the two rows count as different items.
 */
package org.dalverix.android.presentation.view.menu.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.model.User
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem

class UserInfoItem(
  private val user: User
) : AdapterItem {

  companion object

  class UserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(ViewIds.name)
    val emailView: TextView = itemView.findViewById(ViewIds.email)
  }

  private val layoutId = R.layout.user_info_lauout

  override fun getLayoutId(): Int = layoutId

  override fun isSameItem(item: AdapterItem): Boolean {
    if (item !is UserInfoItem) return false

    // For example, two users with the same name but different emails give false here.
    return this@UserInfoItem.user.name == item.user.name &&
      this@UserInfoItem.user.email == item.user.email
  }

  override fun isSameContent(item: AdapterItem): Boolean {
    return item is UserInfoItem
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as UserInfoViewHolder).apply {
      // Both texts are set on every bind, so a recycled holder never shows the previous user's
      // values.
      nameView.text = this@UserInfoItem.user.name
      emailView.text = this@UserInfoItem.user.email
    }
  }
}
