package org.dalverix.android.presentation.view.calendar.sync;

final class CalendarSyncCompleteAction implements e.a.c.a_2 {
    final CalendarViewModel loader;

    @Override
    public final void run() {
        // Clears any error the view model reported earlier.
        CalendarViewModel.clearErrorFrom(loader);
    }

    CalendarSyncCompleteAction(CalendarViewModel loader) {
        this.loader = loader;
    }
}
