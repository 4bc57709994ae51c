/*
 * Runs a recurring background job that pulls days, holidays, prayers, fastings, saints and book
 * categories from the network into local DAOs and, when flagged, sends the user's time zone.
 * onStartJob joins seven Completables with concat, so each step subscribes only after the previous
 * one completes, and the first error skips the rest and goes to UpdateErrorHandler. The helper
 * classes get the service itself and read its injected api, prefs and DAOs, so injection in
 * onCreate must come before any job runs. The subscription is kept so onStopJob can cancel it.
 */
package org.dalverix.android.util

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.dalverix.android.DalveRixApp
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.network.NetworkService
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.storage.database.dao.BookCategoryDao
import org.dalverix.android.storage.database.dao.DayDao
import org.dalverix.android.storage.database.dao.FastingDaoBase
import org.dalverix.android.storage.database.dao.HolidayDaoBase
import org.dalverix.android.storage.database.dao.RecordDao
import org.dalverix.android.storage.database.dao.SaintDao

class DataUpdateService : JobService() {


    /**
     * Requests subscribe on networkScheduler, DAO checks and saves observe on dbScheduler, and the
     * whole concat chain subscribes on bgScheduler.
     */
    @Inject
    @field:Named("networkScheduler")
    lateinit var networkScheduler: Scheduler

    @Inject
    @field:Named("dbScheduler")
    lateinit var dbScheduler: Scheduler
    @Inject
    @field:Named("bgScheduler")
    lateinit var bgScheduler: Scheduler

    /**
     * These fields are public so the helper classes can reach them; reading any before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: NetworkService

    @Inject
    lateinit var prefs: AppSettings

    @Inject
    lateinit var errorConverter: ErrorMapper

    @Inject
    lateinit var dayInfoDao: DayDao

    @Inject
    lateinit var saintDao: SaintDao

    @Inject
    lateinit var prayerDao: RecordDao

    @Inject
    lateinit var fastingDao: FastingDaoBase

    @Inject
    lateinit var holidayDao: HolidayDaoBase

    @Inject
    lateinit var bookCategoryDao: BookCategoryDao

    @Inject
    lateinit var authManager: AuthRepository

    /**
     * Set by onStartJob and cleared in this class only by onStopJob.
     */
    private var disposable: Disposable? = null

    override fun onCreate() {
        // Injecting before super.onCreate sets the fields before any job callback can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(job: JobParameters): Boolean {
        // The same stored value is passed to all five id and date fetches of this run.
        val syncedDate = prefs.lastSyncDate
        // Taken before any request starts, in seconds, and passed to SyncFinishedTask. For example,
        // 1,700,000,000,123 ms becomes 1,700,000,000.
        val syncDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        disposable = Completable.concat(listOf(
                syncDays(syncedDate),
                syncHolidays(syncedDate),
                syncPrayers(syncedDate),
                syncFastings(syncedDate),
                syncSaints(syncedDate),
                syncBookCategories(),
                syncUserData()))
                .subscribeOn(bgScheduler)
                .subscribe(SyncFinishedTask(this, syncDate, job), UpdateErrorHandler(this, job))
        // True tells the dispatcher that work goes on off the main thread; the job stays open
        // until jobFinished is called, as UpdateErrorHandler does on error.
        return true
    }


    /**
     * Returns true only when a subscription is held, which asks the dispatcher to reschedule the
     * job; disposing stops whichever step is running.
     */
    override fun onStopJob(job: JobParameters?): Boolean {
        val wasRunning = disposable != null
        disposable?.dispose()
        disposable = null
        return wasRunning
    }

    /**
     * Fetches the dates for the given time, keeps the ones StoredDayFilter accepts, fetches and
     * converts each, then saves it; the chain moves to dbScheduler for the DAO check and the save
     * and back to networkScheduler for each fetch.
     */
    private fun syncDays(date: Long): Completable =
            api.fetchDayDates(date)
                    .flatMapObservable(StringListToObservable)
                    .subscribeOn(networkScheduler)
                    .observeOn(dbScheduler)
                    .filter(StoredDayFilter(this))
                    .observeOn(networkScheduler)
                    .flatMap(FetchDayByDateMapper(this))
                    .map(ResponseToEntitiesMapper)
                    .observeOn(dbScheduler)
                    .doOnNext(SaveDaysConsumer(this))
                    .ignoreElements()

    private fun syncHolidays(date: Long): Completable =
            api.fetchHolidayIds(date)
                    .flatMapObservable(HolidayIdsToObservable)
                    .subscribeOn(networkScheduler)
                    .observeOn(dbScheduler)
                    .filter(CachedHolidayIdPredicate(this))
                    .observeOn(networkScheduler)
                    .flatMap(FetchHolidayByIdMapper(this))
                    .map(HolidayDtoToEntityMapper)
                    .observeOn(dbScheduler)
                    .doOnNext(SaveHolidayConsumer(this))
                    .ignoreElements()

    /**
     * Unlike the other id syncs there is no cache filter here, so every returned id is fetched,
     * converted and saved.
     */
    private fun syncPrayers(date: Long): Completable =
            api.fetchPrayerIds(date)
                    .flatMapObservable(PrayerIdsToObservable)
                    .subscribeOn(networkScheduler)
                    .flatMap(FetchPrayerByIdMapper(this))
                    .map(PrayerDtoToEntityMapper)
                    .observeOn(dbScheduler)
                    .doOnNext(SavePrayerConsumer(this))
                    .ignoreElements()

    private fun syncFastings(date: Long): Completable =
            api.fetchFastingIds(date)
                    .flatMapObservable(FastingIdsToObservable)
                    .subscribeOn(networkScheduler)
                    .observeOn(dbScheduler)
                    .filter(CachedFastingIdPredicate(this))
                    .observeOn(networkScheduler)
                    .flatMap(FetchFastingByIdMapper(this))
                    .map(FastingDtoToEntityMapper)
                    .observeOn(dbScheduler)
                    .doOnNext(SaveFastingConsumer(this))
                    .ignoreElements()

    private fun syncSaints(date: Long): Completable =
            api.fetchSaintIds(date)
                    .flatMapObservable(SaintIdsToObservable)
                    .subscribeOn(networkScheduler)
                    .observeOn(dbScheduler)
                    .filter(CachedSaintIdPredicate(this))
                    .observeOn(networkScheduler)
                    .flatMap(SaintFetcher(this))
                    .map(SaintDbMapper)
                    .observeOn(dbScheduler)
                    .doOnNext(SaintSaver(this))
                    .ignoreElements()

    /**
     * A single request: the list is mapped before the switch to dbScheduler, where CategoriesSaver
     * replaces the table, and ignoreElement turns the Single into a Completable.
     */
    private fun syncBookCategories(): Completable =
            api.fetchBookCategories()
                    .subscribeOn(networkScheduler)
                    .map(CategoriesMapper)
                    .observeOn(dbScheduler)
                    .doOnSuccess(CategoriesSaver(this))
                    .ignoreElement()

    /**
     * timeZoneChanged is read while onStartJob builds the chain, not when this step runs.
     */
    private fun syncUserData(): Completable =
            if (prefs.timeZoneChanged)
                /**
                 * If userData completes empty or UserDataPredicate rejects the first value,
                 * flatMapCompletable completes without a request, so ClearTimeZoneChangedTask
                 * still runs.
                 */
                authManager.userData
                        .firstElement()
                        .subscribeOn(networkScheduler)
                        .filter(UserDataPredicate)
                        .flatMapCompletable(UserSyncFunction(this))
                        .doOnComplete(ClearTimeZoneChangedTask(this))
            else
                Completable.complete()

    companion object {

        // setReplaceCurrent(false) keeps a job already scheduled under the same tag instead of
        // replacing it, so repeated calls leave that job in place.
        fun scheduleDataUpdate() {
            val dispatcher = DalveRixApp.appComponent.jobDispatcher
            // The execution window runs from 21,600 s (6 hours) to 86,400 s (1 day).
            val job = dispatcher.newJobBuilder()
                    .setService(DataUpdateService::class.java)
                    // device charging, unmetered network
                    .setConstraints(4, 1)
                    .setRecurring(true)
                    // lifetime: forever
                    .setLifetime(2)
                    .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                    .setTag("org.dalverix.android.DATA_UPDATE")
                    .setReplaceCurrent(false)
                    .setTrigger(Trigger.executionWindow(TimeUnit.HOURS.toSeconds(6).toInt(), TimeUnit.DAYS.toSeconds(1).toInt()))
                    .build()
            dispatcher.schedule(job)
        }
    }
}
