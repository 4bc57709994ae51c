package org.dalverix.android.presentation.view.calendar;

import android.view.View;

final class CalendarSelectDayClickListener implements View.OnClickListener {
    final CalendarFragment calendar;

    @Override
    public final void onClick(View view) {
        // Opens the day info for the fragment's anchor date as it is at click time.
        calendar.getNavigation().showDayInfo(calendar.getAnchorDate());
    }

    CalendarSelectDayClickListener(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
