package org.dalverix.android.presentation.view.calendar.sync;

import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.dao.DayDao;

/**
 * Callable that counts stored days in a date range on whichever thread runs it.
 */
final class CalendarSyncRangeTask implements Callable<Integer> {
    final CalendarViewModel loader;
    final int startDate;
    final int endDate;

    @Override
    public Integer call() {
        return countDaysInRange();
    }

    public final int countDaysInRange() {
        DayDao dao = CalendarViewModel.getDaysDao(loader);
        // The DAO gets endDate + 1 as its upper bound, e.g. 10 to 20 becomes countDays(10, 21).
        return dao.countDays(startDate, endDate + 1);
    }

    CalendarSyncRangeTask(CalendarViewModel loader, int startDate, int endDate) {
        this.loader = loader;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
