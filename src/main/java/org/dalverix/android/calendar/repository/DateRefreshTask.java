package org.dalverix.android.calendar.repository;

import java.util.concurrent.Callable;

/**
 * When called, tells whether a stored day exists for date; call() returns the boolean boxed as a
 * Boolean.
 */
final class DateRefreshTask<V> implements Callable {

    final CalendarRepository calendarRepository;
    final String date;

    @Override
    public Object call() {
        return checkDayExists();
    }

    public final boolean checkDayExists() {
        // Reads only the local DAO; no network request is made here.
        return CalendarRepository.getDayInfoDao(calendarRepository).hasDay(date);
    }

    DateRefreshTask(CalendarRepository $receiver, String date) {
        calendarRepository = $receiver;
        this.date = date;
    }
}
