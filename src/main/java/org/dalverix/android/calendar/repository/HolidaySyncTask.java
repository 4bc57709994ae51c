package org.dalverix.android.calendar.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

/**
 * When called, reads the holiday ids linked to date but not stored yet from the local DAO.
 */
final class HolidaySyncTask implements Callable {

    final CalendarRepository calendarRepository;
    final String date;

    @NotNull
    @Override
    public final List<Long> call() {
        return calendarRepository.holidayDao.getMissingHolidayIds(date);
    }

    HolidaySyncTask(CalendarRepository repository, String date) {
        calendarRepository = repository;
        this.date = date;
    }
}
