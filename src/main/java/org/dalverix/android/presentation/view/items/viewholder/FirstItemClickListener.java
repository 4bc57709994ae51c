package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FirstItemClickListener implements View.OnClickListener {
    final /* synthetic */ ResIdDescriptionViewHolder owner;

    @Override
    public final void onClick(View view) {
        Function0 listener = ResIdDescriptionViewHolder.getListener(owner);
        // With no listener set, the click does nothing. The listener is read at click time, so it
        // can be set after binding.
        if (listener != null) {
            Unit unit = (Unit) listener.invoke();
        }
    }

    FirstItemClickListener(ResIdDescriptionViewHolder resIdDescriptionViewHolder) {
        super();
        this.owner = resIdDescriptionViewHolder;
    }
}
