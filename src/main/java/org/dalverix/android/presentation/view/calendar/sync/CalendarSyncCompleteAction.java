/*
 * RxJava Action that, when run, clears the loader's error state through the view model's static
 * clearErrorFrom helper; it takes no input.
 */
package org.dalverix.android.presentation.view.calendar.sync;

import io.reactivex.functions.Action;

final class CalendarSyncCompleteAction implements Action {
    final CalendarViewModel loader;

    @Override
    public final void run() {
        CalendarViewModel.clearErrorFrom(loader);
    }

    CalendarSyncCompleteAction(CalendarViewModel loader) {
        this.loader = loader;
    }
}
