/*
 * A Callable that, when run, asks the repository's day DAO whether a day for the stored date is
 * saved, returning that answer boxed as a Boolean.
 */
package org.dalverix.android.calendar.repository;

import java.util.concurrent.Callable;

final class DateRefreshTask implements Callable<Boolean> {

    final CalendarRepository calendarRepository;
    final String date;

    @Override
    public Boolean call() {
        return checkDayExists();
    }

    public final boolean checkDayExists() {
        return calendarRepository.dayInfoDao.hasDay(date);
    }

    DateRefreshTask(CalendarRepository repository, String date) {
        calendarRepository = repository;
        this.date = date;
    }
}
