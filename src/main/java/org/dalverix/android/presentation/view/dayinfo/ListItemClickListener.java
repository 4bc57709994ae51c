package org.dalverix.android.presentation.view.dayinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

final class ListItemClickListener implements View.OnClickListener {
    final /* synthetic */ SaintListAdapter.SaintViewHolder owner;

    @Override
    public final void onClick(View view) {
        Function1 listener = owner.getAdapter().getListener();
        // With no listener set, or while the holder has no position (-1), the click is ignored.
        if (listener != null && owner.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The position is read at click time, so it follows moves.
            listener.invoke(SaintListAdapter.getSaints(owner.getAdapter()).get(owner.getAdapterPosition()));
        }
    }

    ListItemClickListener(SaintListAdapter.SaintViewHolder viewHolder) {
        super();
        this.owner = viewHolder;
    }
}
