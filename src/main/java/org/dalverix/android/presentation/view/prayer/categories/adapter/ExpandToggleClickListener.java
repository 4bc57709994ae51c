/*
 * Click handler for a prayer's expand control: it adds or removes the prayer's id in the adapter's
 * expanded-id collection, then asks the adapter to rebind that one row.
 */
package org.dalverix.android.presentation.view.prayer.categories.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The expanded flag is captured when the click listener is created, so each click applies the
 * action chosen for that flag.
 */
final class ExpandToggleClickListener implements View.OnClickListener {
    final boolean expanded;
    final PrayerAdapter.PrayerItem item;
    final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        if (expanded) {
            PrayerAdapter.getExpandedIds(item.getAdapter())
                    .remove(item.getPrayer().getId());
        } else {
            PrayerAdapter.getExpandedIds(item.getAdapter())
                    .add(item.getPrayer().getId());
        }
        // The position is read at click time rather than captured, since the row may have moved
        // after binding; the non-null payload lets the adapter's payload-aware bind update the row
        // partly instead of rebinding it whole.
        item.getAdapter().notifyItemChanged(
            viewHolder.getAdapterPosition(),
            Boolean.valueOf(true)
        );
    }

    ExpandToggleClickListener(boolean expanded, PrayerAdapter.PrayerItem item, RecyclerView.ViewHolder viewHolder) {
        super();
        this.expanded = expanded;
        this.item = item;
        this.viewHolder = viewHolder;
    }
}
