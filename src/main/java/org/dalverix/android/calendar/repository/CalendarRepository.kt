/*
 * Serves one calendar date's day info, fasts, holidays and saints from the local DAOs as
 * Observables of model types, and refreshes that date from the network into the same DAOs. Reads
 * query on dbScheduler and map on computationScheduler. refreshDate first checks on dbScheduler
 * whether the date has a stored row with non-blank text, then either runs syncAll or
 * fetchCalendarPeriod. syncAll chains three syncs that list missing ids, fetch each id on
 * ioScheduler and insert it on dbScheduler. Each step is a small private Function, Consumer or
 * Callable that reaches the DAOs and api through its repository reference.
 */
package org.dalverix.android.calendar.repository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import org.dalverix.android.model.DayInfo
import org.dalverix.android.model.Fasting
import org.dalverix.android.model.Holiday
import org.dalverix.android.network.NetworkService
import org.dalverix.android.network.model.DayInfoNet
import org.dalverix.android.network.model.FastingNet
import org.dalverix.android.network.model.HolidayNet
import org.dalverix.android.network.model.SaintNet
import org.dalverix.android.storage.database.converter.DayTypeConverter
import org.dalverix.android.storage.database.dao.DayDao
import org.dalverix.android.storage.database.dao.FastingDaoBase
import org.dalverix.android.storage.database.dao.HolidayDaoBase
import org.dalverix.android.storage.database.dao.SaintDao
import org.dalverix.android.storage.database.entity.DayInfoDb
import org.dalverix.android.storage.database.entity.FastingDb
import org.dalverix.android.storage.database.entity.HolidayDb
import org.dalverix.android.storage.database.entity.ImageDb
import org.dalverix.android.storage.database.entity.SaintDb as Saint

class CalendarRepository(
    @JvmField internal val dayInfoDao: DayDao,
    @JvmField internal val fastingDao: FastingDaoBase,
    @JvmField internal val holidayDao: HolidayDaoBase,
    @JvmField internal val saintDao: SaintDao,
    private val api: NetworkService,
    private val dbScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val computationScheduler: Scheduler
) {

    /**
     * The mapper puts the requested date into the model instead of reading it from the row, so the
     * emitted DayInfo always carries the argument.
     */
    fun getDayInfo(date: String): Observable<DayInfo> {
        return dayInfoDao.queryDay(date)
                .subscribeOn(dbScheduler)
                .observeOn(computationScheduler)
                .map(DayInfoEntityToModelMapper(date))
                .toObservable()
    }

    /**
     * Same shape as getDayInfo: DAO query on dbScheduler, list mapping on computationScheduler; an
     * empty list from the DAO maps to an empty list.
     */
    fun getFasts(date: String): Observable<List<Fasting>> {
        return fastingDao.getFastingsByDate(date)
                .subscribeOn(dbScheduler)
                .observeOn(computationScheduler)
                .map(FastListMapper())
                .toObservable()
    }

    fun getHolidays(date: String): Observable<List<Holiday>> {
        return holidayDao
                .getHolidaysByDate(date)
                .subscribeOn(dbScheduler)
                .observeOn(computationScheduler)
                .map(HolidayListMapper())
                .toObservable()
    }

    /**
     * Saint here means the imported SaintDb entity, so the model class has to be written fully
     * qualified.
     */
    fun getSaints(date: String): Observable<List<org.dalverix.android.model.Saint>> {
        return saintDao
                .loadSaintsForDate(date)
                .subscribeOn(dbScheduler)
                .observeOn(computationScheduler)
                .map(SaintListMapper())
                .toObservable()
    }

    /**
     * The day is read first, and that result picks the branch. With stored text, the fasts,
     * holidays and saints linked to the date but not stored yet are fetched. Without it, the whole day is
     * fetched from the api.
     */
    fun refreshDate(date: String): Completable {
        // The check runs on dbScheduler because DateRefreshTask blocks on DAO reads; the chosen
        // Completable is then built on ioScheduler, and an exception from the check fails the
        // returned Completable without touching the network.
        return Single
                .fromCallable(org.dalverix.android.calendar.repository.DateRefreshTask(this, date))
                .subscribeOn(dbScheduler)
                .observeOn(ioScheduler)
                .flatMapCompletable(RefreshIfMissing(this, date))
    }

    private fun syncAll(date: String): Completable {
        // concat subscribes to each sync only after the previous one completes, so order is fasts,
        // holidays, saints, and an error in one stops the ones after it.
        return Completable.concat(listOf(syncFasts(date), syncHolidays(date), syncSaints(date)))
                .subscribeOn(ioScheduler)
    }

    // Fetches from the api every fast linked to the date but not stored yet, and saves it.
    private fun syncFasts(date: String): Completable {
        // An empty id list completes at once with no requests; otherwise each id is fetched on
        // ioScheduler, and flatMapMaybe can keep several fetches in flight, so saves may arrive in
        // any order.
        return Single.fromCallable(FastSyncTask(this, date))
                .subscribeOn(dbScheduler)
                .flatMapObservable(FastIdListToObservable())
                .observeOn(ioScheduler)
                .flatMapMaybe(FastByIdLoader(this))
                .observeOn(dbScheduler)
                .doOnNext(FastSaver(this))
                .ignoreElements()
    }

    /**
     * Same steps as syncFasts, using the holiday DAO and fetchHoliday.
     */
    private fun syncHolidays(date: String): Completable {
        return Single.fromCallable(HolidaySyncTask(this, date))
                .subscribeOn(dbScheduler)
                .flatMapObservable(HolidayIdListToObservable())
                .observeOn(ioScheduler)
                .flatMapMaybe(HolidayByIdLoader(this))
                .observeOn(dbScheduler)
                .doOnNext(HolidaySaver(this))
                .ignoreElements()
    }

    /**
     * Same steps as syncFasts, using the saint DAO and fetchSaint.
     */
    private fun syncSaints(date: String): Completable {
        return Single.fromCallable(SaintSyncTask(this, date))
                .subscribeOn(dbScheduler)
                .flatMapObservable(SaintIdListToObservable())
                .observeOn(ioScheduler)
                .flatMapMaybe(SaintByIdLoader(this))
                .observeOn(dbScheduler)
                .doOnNext(SaintSaver(this))
                .ignoreElements()
    }

    fun fetchCalendarPeriod(date: String): Completable {
        // The date is passed as both ends of the range, so a single day is requested; the response
        // goes to CalendarPeriodSaver on dbScheduler and ignoreElement leaves only completion or
        // error.
        return api.fetchDayInfos(date, date, true)
                .subscribeOn(ioScheduler)
                .observeOn(dbScheduler)
                .doOnSuccess(CalendarPeriodSaver(this, date))
                .ignoreElement()
    }

    /**
     * Turns the DAO's id list into one emission per id, for example [3, 7] gives 3 then 7.
     */
    private class FastIdListToObservable : Function<List<Long>, Observable<Long>> {
        override fun apply(list: List<Long>): Observable<Long> {
            return Observable.fromIterable(list)
        }
    }

    /**
     * Copies the network fields one to one, including updated, which FastListMapper later leaves
     * out of the model.
     */
    private class FastDtoToEntityMapper : Function<FastingNet, FastingDb> {
        override fun apply(net: FastingNet): FastingDb {
            return FastingDb(
                    net.id,
                    net.name,
                    net.about,
                    net.activity,
                    net.food,
                    net.drinks,
                    net.updated
            )
        }
    }

    /**
     * If fetchFasting completes empty, flatMapMaybe emits nothing for that id and nothing is
     * saved.
     */
    private class FastByIdLoader(
            private val repository: CalendarRepository
    ) : Function<Long, Maybe<FastingDb>> {
        override fun apply(fastId: Long): Maybe<FastingDb> {
            // Fasts are loaded through fetchFasting. The result is mapped to the db entity before
            // saving.
            return repository.api.fetchFasting(fastId).map(FastDtoToEntityMapper())
        }
    }

    private class FastSaver(
            private val repository: CalendarRepository
    ) : Consumer<FastingDb> {
        /**
         * Called on dbScheduler because of the observeOn just before doOnNext in syncFasts; an
         * exception here fails the whole sync.
         */
        override fun accept(fasting: FastingDb) {
            repository.fastingDao.insert(fasting)
        }
    }

    private class HolidayIdListToObservable : Function<List<Long>, Observable<Long>> {
        override fun apply(list: List<Long>): Observable<Long> {
            return Observable.fromIterable(list)
        }
    }

    /**
     * Keeps id, name, about and updated; the model built later by HolidayListMapper drops updated.
     */
    private class HolidayDtoToEntityMapper : Function<HolidayNet, HolidayDb> {
        override fun apply(net: HolidayNet): HolidayDb {
            return HolidayDb(
                    net.id,
                    net.name,
                    net.about,
                    net.updated
            )
        }
    }

    private class HolidayByIdLoader(
            private val repository: CalendarRepository
    ) : Function<Long, Maybe<HolidayDb>> {
        override fun apply(holidayId: Long): Maybe<HolidayDb> {
            return repository.api.fetchHoliday(holidayId).map(HolidayDtoToEntityMapper())
        }
    }

    private class HolidaySaver(
            private val repository: CalendarRepository
    ) : Consumer<HolidayDb> {
        /**
         * Runs on dbScheduler, after the switch that follows the api fetch in syncHolidays.
         */
        override fun accept(holiday: HolidayDb) {
            repository.holidayDao.insert(holiday)
        }
    }

    private class SaintIdListToObservable : Function<List<Long>, Observable<Long>> {
        override fun apply(list: List<Long>): Observable<Long> {
            return Observable.fromIterable(list)
        }
    }

    private class SaintDtoToEntityMapper : Function<SaintNet, Saint> {
        override fun apply(net: SaintNet): Saint {
            // Each image gets a null id and only url, width and height; a null list from the
            // network stays null here.
            val images = net.images?.map { ImageDb(id = null, url = it.url, width = it.width, height = it.height) }
            val saint = Saint(net.id, net.name, net.about, net.updated)
            // Assigned only when the network sent a list, so a null list leaves the constructor's
            // images value, while an empty list sets it to empty.
            if (images != null) {
                saint.images = images
            }
            return saint
        }
    }

    private class SaintByIdLoader(
            private val repository: CalendarRepository
    ) : Function<Long, Maybe<Saint>> {
        override fun apply(saintId: Long): Maybe<Saint> {
            return repository.api.fetchSaint(saintId).map(SaintDtoToEntityMapper())
        }
    }

    private class SaintSaver(
            private val repository: CalendarRepository
    ) : Consumer<Saint> {
        override fun accept(saint: Saint) {
            // Runs on dbScheduler; the entity handed over already holds its images from
            // SaintDtoToEntityMapper.
            repository.saintDao.saveSaint(saint)
        }
    }

    private class DayInfoEntityToModelMapper(
            private val date: String
    ) : Function<DayInfoDb, DayInfo> {
        override fun apply(dbItem: DayInfoDb): DayInfo {
            return DayInfo(
                    date = date,
                    dayType = dbItem.dayType?.let { DayTypeConverter.toDayType(it) }.orEmpty(),
                    about = dbItem.about,
                    image = dbItem.image
            )
        }
    }

    private class FastListMapper : Function<List<FastingDb>, List<Fasting>> {
        override fun apply(dbItems: List<FastingDb>): List<Fasting> {
            return dbItems.map {
                // The entity's updated field is not carried into the model.
                Fasting(it.id, it.name, it.about, it.activity, it.food, it.drinks)
            }
        }
    }

    private class HolidayListMapper : Function<List<HolidayDb>, List<Holiday>> {
        override fun apply(dbItems: List<HolidayDb>): List<Holiday> {
            return dbItems.map {
                Holiday(it.id, it.name, it.about)
            }
        }
    }

    private class SaintListMapper : Function<List<Saint>, List<org.dalverix.android.model.Saint>> {
        override fun apply(dbItems: List<Saint>): List<org.dalverix.android.model.Saint> {
            return dbItems.map {
                org.dalverix.android.model.Saint(
                        it.id,
                        it.name,
                        it.about,
                        it.images?.map { dbImage -> org.dalverix.android.model.Image(dbImage.url, dbImage.width, dbImage.height) }
                                .orEmpty()
                )
            }
        }
    }


    /**
     * Answers true only when the date has a stored row and its first DayInfo has non-blank about
     * text; a row whose about is blank answers false, so the whole day is fetched again.
     */
    private class DateRefreshTask(
            private val repository: CalendarRepository,
            private val date: String
    ) : Callable<Boolean> {
        override fun call(): Boolean {
            // A date with no stored row answers false at once, so refreshDate fetches the day;
            // otherwise this blocks the db thread until the day's first row arrives.
            return repository.dayInfoDao.hasDay(date) && !repository.getDayInfo(date)
                    .blockingFirst()
                    ?.about
                    .isNullOrBlank()
        }
    }

    private class RefreshIfMissing(
            private val repository: CalendarRepository,
            private val date: String
    ) : Function<Boolean, CompletableSource> {
        override fun apply(hasData: Boolean): CompletableSource {
            // true means the day is already stored, so only missing related records are synced;
            // false fetches the full day.
            return if (hasData) {
                repository.syncAll(date)
            } else {
                repository.fetchCalendarPeriod(date)
            }
        }
    }

    /**
     * Runs on dbScheduler through subscribeOn in syncFasts; the ids it returns drive the fetches
     * that follow.
     */
    private class FastSyncTask(
            private val repository: CalendarRepository,
            private val date: String
    ) : Callable<List<Long>> {
        override fun call(): List<Long> {
            return repository.fastingDao.getMissingFastingIds(date)
        }
    }

    private class HolidaySyncTask(
            private val repository: CalendarRepository,
            private val date: String
    ) : Callable<List<Long>> {
        /**
         * Provides the ids that syncHolidays fetches one by one.
         */
        override fun call(): List<Long> {
            return repository.holidayDao.getMissingHolidayIds(date)
        }
    }

    private class SaintSyncTask(
            private val repository: CalendarRepository,
            private val date: String
    ) : Callable<List<Long>> {
        /**
         * Provides the ids that syncSaints fetches one by one.
         */
        override fun call(): List<Long> {
            return repository.saintDao.getMissingSaintIds(date)
        }
    }
}
