package org.dalverix.android.presentation.view.calendar.sync;

final class CalendarLoadFailureConsumer<T> implements e.a.c.d_2<Boolean> {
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
