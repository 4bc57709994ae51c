package org.dalverix.android.presentation.view.calendar.sync;

final class CalendarSyncStartConsumer<T> implements e.a.c.d_2<e.a.b.c_2> {
    final CalendarViewModel loader;

    @Override
    public final void accept(e.a.b.c_2 disposable) {
        // Posts loading true; the received disposable is not kept.
        CalendarViewModel.postLoading(loader, true);
    }

    CalendarSyncStartConsumer(CalendarViewModel loader) {
        this.loader = loader;
    }
}
