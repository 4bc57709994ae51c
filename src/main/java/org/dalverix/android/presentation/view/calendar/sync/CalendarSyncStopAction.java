package org.dalverix.android.presentation.view.calendar.sync;

final class CalendarSyncStopAction implements e.a.c.a_2 {
    final CalendarViewModel loader;

    @Override
    public final void run() {
        // Posts loading false, pairing with the start consumer's true.
        CalendarViewModel.postLoading(loader, false);
    }

    CalendarSyncStopAction(CalendarViewModel loader) {
        this.loader = loader;
    }
}
