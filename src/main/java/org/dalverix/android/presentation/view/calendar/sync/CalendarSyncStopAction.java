/*
 * When run, posts false as the view model's loading state, undoing the true posted by the start
 * consumer.
 */
package org.dalverix.android.presentation.view.calendar.sync;

import io.reactivex.functions.Action;

final class CalendarSyncStopAction implements Action {
    final CalendarViewModel loader;

    @Override
    public final void run() {
        CalendarViewModel.postLoading(loader, false);
    }

    CalendarSyncStopAction(CalendarViewModel loader) {
        this.loader = loader;
    }
}
