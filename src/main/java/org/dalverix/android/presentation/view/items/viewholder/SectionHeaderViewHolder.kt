/*
 * Shows a section title by setting the title of the SectionHeaderView with id header. This holder
 * keeps no state and handles no clicks.
 */
package org.dalverix.android.presentation.view.items.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.view.SectionHeaderView

class SectionHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bindTitle(title: String) {
        containerView.findViewById<SectionHeaderView>(R.id.header).title = title
    }
}
