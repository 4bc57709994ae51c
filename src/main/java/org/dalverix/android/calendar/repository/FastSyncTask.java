package org.dalverix.android.calendar.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

/**
 * When called, reads the fasting ids linked to date but not stored yet from the local DAO.
 */
final class FastSyncTask implements Callable {

    final CalendarRepository calendarRepository;
    final String date;

    @NotNull
    @Override
    public final List<Long> call() {
        return calendarRepository.fastingDao.getMissingFastingIds(date);
    }

    FastSyncTask(CalendarRepository repository, String date) {
        calendarRepository = repository;
        this.date = date;
    }
}
