/*
 * Reacts to a swipe-to-refresh gesture on the calendar by calling the fragment's static retryLoad
 * with the fragment this listener was built for.
 */
package org.dalverix.android.presentation.view.calendar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class CalendarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CalendarFragment calendar;

    @Override
    public final void onRefresh() {
        CalendarFragment.retryLoad(calendar);
    }

    CalendarRefreshListener(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
