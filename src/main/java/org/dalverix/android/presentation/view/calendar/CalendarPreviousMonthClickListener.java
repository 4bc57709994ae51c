/*
 * Handles a tap on the previous-month control by first logging an analytics event and then calling
 * previousMonth on the fragment's view model.
 */
package org.dalverix.android.presentation.view.calendar;

import android.view.View;

final class CalendarPreviousMonthClickListener implements View.OnClickListener {
    final CalendarFragment calendar;

    @Override
    public final void onClick(View view) {
        calendar.getAnalytics().logEvent("calendar_previous_month_click");
        calendar.getViewModel().previousMonth();
    }

    CalendarPreviousMonthClickListener(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
