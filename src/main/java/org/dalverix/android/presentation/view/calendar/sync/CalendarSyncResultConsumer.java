/*
 * Stores the start and end dates from an available-period response in the app settings, then has
 * the view model reload its period bounds.
 */
package org.dalverix.android.presentation.view.calendar.sync;

import io.reactivex.functions.Consumer;

import org.dalverix.android.network.response.AvailableCalendarPeriodResponse;

final class CalendarSyncResultConsumer implements Consumer<AvailableCalendarPeriodResponse> {
    final CalendarViewModel loader;

    @Override
    public final void accept(AvailableCalendarPeriodResponse period) {
        CalendarViewModel.getPrefs(loader).setAvailableCalendarStartDate(period.getStartDate());
        // Both dates are written before the reload, so both settings already hold the new values
        // when reloadPeriodBounds runs.
        CalendarViewModel.getPrefs(loader).setAvailableCalendarEndDate(period.getEndDate());
        CalendarViewModel.reloadPeriodBounds(loader);
    }

    CalendarSyncResultConsumer(CalendarViewModel loader) {
        this.loader = loader;
    }
}
