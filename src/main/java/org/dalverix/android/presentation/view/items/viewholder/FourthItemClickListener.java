package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FourthItemClickListener implements View.OnClickListener {
    final /* synthetic */ HolidayViewHolder owner;

    @Override
    public final void onClick(View view) {
        Function0 listener = HolidayViewHolder.getListener(owner);
        // With no listener, the click does nothing. The listener is read at click time, so it can
        // be set after binding.
        if (listener != null) {
            Unit unit = (Unit) listener.invoke();
        }
    }

    FourthItemClickListener(HolidayViewHolder holidayViewHolder) {
        super();
        this.owner = holidayViewHolder;
    }
}
