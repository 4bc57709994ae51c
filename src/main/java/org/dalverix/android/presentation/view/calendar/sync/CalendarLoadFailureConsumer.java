package org.dalverix.android.presentation.view.calendar.sync;

import io.reactivex.functions.Consumer;

final class CalendarLoadFailureConsumer implements Consumer<Boolean> {
    final CalendarViewModel loader;

    @Override
    public final void accept(Boolean shouldFetch) {
        // Only false triggers loadMonthDays; a null Boolean would throw on unboxing.
        if (!shouldFetch) {
            loader.loadMonthDays();
        }
    }

    CalendarLoadFailureConsumer(CalendarViewModel loader) {
        this.loader = loader;
    }
}
