/*
 * Handles a tap on the next-month control by first logging an analytics event and then calling
 * nextMonth on the fragment's view model.
 */
package org.dalverix.android.presentation.view.calendar;

import android.view.View;

final class CalendarNextMonthClickListener implements View.OnClickListener {
    final CalendarFragment calendar;

    @Override
    public final void onClick(View view) {
        calendar.getAnalytics().logEvent("calendar_next_month_click");
        calendar.getViewModel().nextMonth();
    }

    CalendarNextMonthClickListener(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
