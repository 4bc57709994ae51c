/*
 * Passes each loading flag to the calendar fragment. A null emission counts as not loading, so the
 * fragment never receives null.
 */
package org.dalverix.android.presentation.view.calendar;

import androidx.lifecycle.Observer;

final class CalendarLoadingObserver implements Observer<Boolean> {
    final CalendarFragment calendar;

    @Override
    public final void onChanged(Boolean isLoading) {
        CalendarFragment.setLoadingFromModel(calendar, isLoading != null ? isLoading : false);
    }

    CalendarLoadingObserver(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
