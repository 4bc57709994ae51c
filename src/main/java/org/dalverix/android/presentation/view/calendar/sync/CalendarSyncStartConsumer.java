/*
 * Ignores the Disposable it is given and posts true as the view model's loading state, marking the
 * start of the work.
 */
package org.dalverix.android.presentation.view.calendar.sync;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CalendarSyncStartConsumer implements Consumer<Disposable> {
    final CalendarViewModel loader;

    @Override
    public final void accept(Disposable disposable) {
        CalendarViewModel.postLoading(loader, true);
    }

    CalendarSyncStartConsumer(CalendarViewModel loader) {
        this.loader = loader;
    }
}
