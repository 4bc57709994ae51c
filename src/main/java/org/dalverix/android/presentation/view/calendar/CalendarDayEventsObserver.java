/*
 * Feeds each emitted list of stored days into the calendar fragment's adapter, then tells the
 * fragment whether that list is empty.
 */
package org.dalverix.android.presentation.view.calendar;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.dalverix.android.storage.database.entity.DayInfoDb;

final class CalendarDayEventsObserver implements Observer<List<DayInfoDb>> {
    final CalendarFragment calendar;

    @Override
    public final void onChanged(List<DayInfoDb> dayInfoDbs) {
        // A null emission becomes an empty list, so the adapter is cleared and the fragment is
        // told the list is empty instead of failing on isEmpty.
        if (dayInfoDbs == null) {
            dayInfoDbs = CollectionsKt.emptyList();
        }
        CalendarAdapter adapter = calendar.getAdapter();
        adapter.replaceDays(dayInfoDbs);
        CalendarFragment.setEmptyFromModel(calendar, dayInfoDbs.isEmpty());
    }

    CalendarDayEventsObserver(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
