/*
 * Dagger factory that builds a CalendarRepository from eight providers: four DAOs, the network
 * service and three schedulers. The constructor and the static create only store the providers and
 * resolve none of them. get calls each provider once per call and passes the results in a fixed
 * order, so every call returns a new repository object.
 */
package org.dalverix.android.calendar.repository;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.DayDao;
import org.dalverix.android.storage.database.dao.FastingDaoBase;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;
import org.dalverix.android.storage.database.dao.SaintDao;

public final class CalendarRepositoryFactory implements Factory<CalendarRepository> {

    private final Provider<DayDao> dayDao;
    private final Provider<FastingDaoBase> fastingDao;
    private final Provider<HolidayDaoBase> holidayDao;
    private final Provider<SaintDao> saintDao;
    private final Provider<NetworkService> networkService;
    /**
     * The three Scheduler providers share one type and are told apart only by position, so the
     * order in the constructor, create and get must stay in step; a swap would still compile.
     */
    private final Provider<Scheduler> dbScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> computationScheduler;

    public CalendarRepositoryFactory(
            Provider<DayDao> dayDao,
            Provider<FastingDaoBase> fastingDao,
            Provider<HolidayDaoBase> holidayDao,
            Provider<SaintDao> saintDao,
            Provider<NetworkService> networkService,
            Provider<Scheduler> dbScheduler,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> computationScheduler
    ) {
        this.dayDao = dayDao;
        this.fastingDao = fastingDao;
        this.holidayDao = holidayDao;
        this.saintDao = saintDao;
        this.networkService = networkService;
        this.dbScheduler = dbScheduler;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
    }

    /**
     * Does the same as the constructor, with the same eight arguments in the same order.
     */
    public static CalendarRepositoryFactory create(
            Provider<DayDao> dayDao,
            Provider<FastingDaoBase> fastingDao,
            Provider<HolidayDaoBase> holidayDao,
            Provider<SaintDao> saintDao,
            Provider<NetworkService> networkService,
            Provider<Scheduler> dbScheduler,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> computationScheduler
    ) {
        return new CalendarRepositoryFactory(
                dayDao, fastingDao, holidayDao, saintDao, networkService,
                dbScheduler, ioScheduler, computationScheduler
        );
    }

    @Override
    public CalendarRepository get() {
        // Argument order must match CalendarRepository's constructor: the DAOs, then the network
        // service, then the db, io and computation schedulers.
        return new CalendarRepository(
                dayDao.get(),
                fastingDao.get(),
                holidayDao.get(),
                saintDao.get(),
                networkService.get(),
                dbScheduler.get(),
                ioScheduler.get(),
                computationScheduler.get()
        );
    }
}
