package org.dalverix.android.presentation.view.dayinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ListItemClickListener implements View.OnClickListener {
    final /* synthetic */ SaintListAdapter.SaintViewHolder owner;

    @Override
    public final void onClick(View view) {
        Function1 listener = owner.getAdapter().getListener();
        // With no listener set, the click is ignored.
        if (listener != null) {
            // The position is read at click time, so it follows moves. RecyclerView returns -1
            // while a holder has no position.
            Unit unit = (Unit) listener.invoke(SaintListAdapter.getSaints(owner.getAdapter()).get(owner.getAdapterPosition()));
        }
    }

    ListItemClickListener(SaintListAdapter.SaintViewHolder viewHolder) {
        super();
        this.owner = viewHolder;
    }
}
