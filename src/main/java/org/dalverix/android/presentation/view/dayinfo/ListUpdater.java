package org.dalverix.android.presentation.view.dayinfo;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ListUpdater implements Consumer<DiffUtil.DiffResult> {
    final /* synthetic */ SaintListAdapter owner;
    final /* synthetic */ List items;

    @Override
    public final void accept(DiffUtil.DiffResult result) {
        // The list is replaced before result.dispatchUpdatesTo(owner) runs, so the adapter already holds the new
        // items when that call reaches it.
        SaintListAdapter.getSaints(owner).clear();
        SaintListAdapter.getSaints(owner).addAll(items);
        result.dispatchUpdatesTo(owner);
    }

    ListUpdater(SaintListAdapter saintListAdapter, List list) {
        super();
        this.owner = saintListAdapter;
        this.items = list;
    }
}
