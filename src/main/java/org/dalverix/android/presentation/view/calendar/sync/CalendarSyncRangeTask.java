package org.dalverix.android.presentation.view.calendar.sync;

import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.dao.DayDao;

/**
 * Callable that counts stored days of one month on whichever thread runs it.
 */
final class CalendarSyncRangeTask implements Callable<Integer> {
    final CalendarViewModel loader;
    final int year;
    final int month;

    @Override
    public Integer call() {
        return countDaysInMonth();
    }

    public final int countDaysInMonth() {
        DayDao dao = CalendarViewModel.getDaysDao(loader);
        // month is 0-based, as Calendar counts it; the DAO takes a 1-based month, hence month + 1.
        return dao.countDays(year, month + 1);
    }

    CalendarSyncRangeTask(CalendarViewModel loader, int year, int month) {
        this.loader = loader;
        this.year = year;
        this.month = month;
    }
}
