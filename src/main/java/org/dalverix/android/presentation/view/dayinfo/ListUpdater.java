package org.dalverix.android.presentation.view.dayinfo;

import androidx.recyclerview.widget.o;

import java.util.List;

final class ListUpdater<T> implements e.a.c.d_2<o.b_2> {
    final /* synthetic */ SaintListAdapter owner;
    final /* synthetic */ List items;

    @Override
    public final void accept(o.b_2 result) {
        // The list is replaced before result.a(owner) runs, so the adapter already holds the new
        // items when that call reaches it.
        SaintListAdapter.getSaints(owner).clear();
        SaintListAdapter.getSaints(owner).addAll(items);
        result.a(owner);
    }

    ListUpdater(SaintListAdapter saintListAdapter, List list) {
        super();
        this.owner = saintListAdapter;
        this.items = list;
    }
}
