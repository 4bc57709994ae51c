/*
 * Receives whether the current month is already stored and asks the view model to load that
 * month's days only when it is not.
 */
package org.dalverix.android.presentation.view.calendar.sync;

import io.reactivex.functions.Consumer;

final class CalendarMonthStoredConsumer implements Consumer<Boolean> {
    final CalendarViewModel loader;

    @Override
    public final void accept(Boolean monthStored) {
        if (!monthStored) {
            loader.loadMonthDays();
        }
    }

    CalendarMonthStoredConsumer(CalendarViewModel loader) {
        this.loader = loader;
    }
}
