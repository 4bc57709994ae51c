package org.dalverix.android.calendar.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

/**
 * When called, reads the saint ids for date not stored yet from the local DAO.
 */
final class SaintSyncTask implements Callable {

    final CalendarRepository calendarRepository;
    final String date;

    @NotNull
    @Override
    public final List<Long> call() {
        return calendarRepository.saintDao.getMissingSaintIds(date);
    }

    SaintSyncTask(CalendarRepository repository, String date) {
        calendarRepository = repository;
        this.date = date;
    }
}
