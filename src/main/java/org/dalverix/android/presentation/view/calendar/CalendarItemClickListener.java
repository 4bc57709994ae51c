/*
 * Handles a tap on one day cell by fetching the adapter's day-click callback through the holder
 * and calling it with that holder's day.
 */
package org.dalverix.android.presentation.view.calendar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.dalverix.android.storage.database.entity.DayInfoDb;

final class CalendarItemClickListener implements View.OnClickListener {
    final CalendarAdapter.DayViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after binding is still used; if none is
        // set, the tap does nothing.
        Function1<DayInfoDb, Unit> listener = holder.getAdapter().getOnDayClickListener();
        if (listener != null) {
            listener.invoke(holder.getDay());
        }
    }

    CalendarItemClickListener(CalendarAdapter.DayViewHolder holder) {
        this.holder = holder;
    }
}
