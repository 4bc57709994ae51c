/*
 * Holds the month a calendar screen is showing and publishes it through LiveData: the month start,
 * that month's days, loading, error and whether the user may step back or forward. A
 * GregorianCalendar kept on the first of a month is the cursor; nextMonth, previousMonth and
 * selectDate move it, and every move goes through updateMonth. updateMonth cancels the previous
 * month's work, posts new navigation flags, clears the days, runs CalendarSyncRangeTask on the
 * database scheduler and subscribes to the DAO query for the month. loadMonthDays fetches a month
 * from the network, converts it to DayInfoDb rows with join records and saves them through the
 * DAO. Start, stop, completion and result handling are passed to helper objects that reach private
 * state through the companion accessors.
 */
package org.dalverix.android.presentation.view.calendar.sync

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.JANUARY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.GregorianCalendar
import java.util.Locale
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.logging.Logger
import org.dalverix.android.network.NetworkService
import org.dalverix.android.network.daytype.toDayType
import org.dalverix.android.storage.database.converter.toDayTypeDb
import org.dalverix.android.storage.database.dao.DayDao
import org.dalverix.android.storage.database.entity.DayInfoDb
import org.dalverix.android.storage.database.entity.JoinDayWithFasting
import org.dalverix.android.storage.database.entity.JoinDayWithHoliday
import org.dalverix.android.storage.database.entity.JoinDayWithSaint
import org.dalverix.android.util.DateUtils

class CalendarViewModel(app: Application,
                        val locale: Locale,
                        private val daysDao: DayDao,
                        private val dbScheduler: Scheduler,
                        private val networkScheduler: Scheduler,
                        private val uiScheduler: Scheduler,
                        private val api: NetworkService,
                        private val prefs: AppSettings,
                        private val errorConverter: ErrorMapper)
    : AndroidViewModel(app) {

    companion object {
        private const val TAG = "CalendarViewModel"

        /**
         * These static accessors give code that holds a reference to this view model access to its
         * private DAO, settings, bounds reload, loading and error setters.
         */
        @JvmStatic fun clearErrorFrom(loader: CalendarViewModel) = loader.clearError()
        @JvmStatic fun getDaysDao(loader: CalendarViewModel) = loader.daysDao
        @JvmStatic fun getPrefs(loader: CalendarViewModel) = loader.prefs
        @JvmStatic fun reloadPeriodBounds(loader: CalendarViewModel) = loader.loadPeriodBounds()
        @JvmStatic fun postLoading(loader: CalendarViewModel, value: Boolean) = loader.setLoading(value)
    }

    /**
     * The bounds are stored as Calendar fields, so the months are zero-based (January is 0) and
     * the years are full years.
     */
    private var minMonth: Int = 0
    private var minYear: Int = 0
    private var maxMonth: Int = 0
    private var maxYear: Int = 0

    val monthMillis: LiveData<Long> = MutableLiveData()
    val loading: LiveData<Boolean> = MutableLiveData()
    val days: LiveData<List<DayInfoDb>> = MutableLiveData()

    val canGoPrevious: LiveData<Boolean> = MutableLiveData()
    val canGoNext: LiveData<Boolean> = MutableLiveData()
    val error: LiveData<ErrorCode?> = MutableLiveData()

    /**
     * Kept on the first day of a month at midnight, so setting MONTH in updateMonth never
     * overflows from a day such as the 31st into the following month.
     */
    private val calendar = GregorianCalendar(locale)
    private val dateFormat = "%04d-%02d-%02d"
    private val disposables = CompositeDisposable()

    init {
        // The cursor is normalised first because loadPeriodBounds ends with updateMonth(year,
        // month), which reads the calendar.
        normalizeToMonthStart()
        loadPeriodBounds()
        loadPeriod()
    }

    private fun normalizeToMonthStart() {
        calendar.set(DAY_OF_MONTH, 1)
        calendar.set(HOUR_OF_DAY, 0)
        calendar.set(MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    private fun loadPeriod() {
        // This subscription is not added to disposables, so the clear() in updateMonth does not
        // cancel it.
        api.fetchAvailableDates()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(CalendarSyncResultConsumer(this), {
                    // Failures are only logged and never posted to error, and unauthorised
                    // failures are not logged at all.
                    if (errorConverter.map(it) != ErrorCode.UNAUTHORIZED) {
                        Logger.error(TAG, "Fail to load available calendar period", it)
                    }
                })
    }

    private val actualDaysInMonth: Int get() = calendar.getActualMaximum(DAY_OF_MONTH)

    private fun isJanuary() = month == JANUARY

    /**
     * For a GregorianCalendar the largest month index is 11, so this is true in December.
     */
    private fun isDecember() = month == calendar.getActualMaximum(MONTH)

    private val month get() = calendar.get(MONTH)

    private val year get() = calendar.get(YEAR)

    private fun clearError() = setError(null)

    private fun updateMonthMillis() {
        (monthMillis as MutableLiveData<Long>).postValue(calendar.timeInMillis)
    }

    private fun loadPeriodBounds() {
        val tempCalendar = GregorianCalendar(locale)

        // Both bounds are read again from the settings each time this runs, and only their month
        // and year are kept.
        tempCalendar.timeInMillis = DateUtils.parseDate(prefs.availableCalendarStartDate)
        minMonth = tempCalendar.get(MONTH)
        minYear = tempCalendar.get(YEAR)

        tempCalendar.timeInMillis = DateUtils.parseDate(prefs.availableCalendarEndDate)
        maxMonth = tempCalendar.get(MONTH)
        maxYear = tempCalendar.get(YEAR)

        // The current month is posted again so that canGoPrevious and canGoNext reflect the new
        // bounds.
        updateMonth(year, month)
    }

    fun loadMonthDays() {
        // Locale.US keeps the digits ASCII, and the month is shifted to one-based; February 2024
        // (index 1) gives "2024-02-01" to "2024-02-29".
        val firstDayInMonth = String.format(Locale.US, dateFormat, year, month + 1, 1)
        val lastDayInMonth = String.format(Locale.US, dateFormat, year, month + 1, actualDaysInMonth)

        disposables.add(api.fetchDayInfos(firstDayInMonth, lastDayInMonth, false)
                .subscribeOn(networkScheduler)
                .map {
                    // Each network day becomes a DayInfoDb, and its fasting, holiday and saint ids
                    // become join rows keyed by the day's date, with a null first argument.
                    it.days.map { day ->
                        DayInfoDb(
                                day.date,
                                day.updated,
                                day.dayType.toDayType().toDayTypeDb(),
                                day.about,
                                day.image
                        ).apply {
                            fastingJoins = day.fastsIds.map { JoinDayWithFasting(null, day.date, it.id) }
                            holidayJoins = day.holidaysIds.map { JoinDayWithHoliday(null, day.date, it.id) }
                            saintJoins = day.saintsIds.map { JoinDayWithSaint(null, day.date, it.id) }
                        }
                    }
                }
                .observeOn(dbScheduler).doOnSuccess {
                    // The save runs on the database scheduler; after ignoreElement only completion
                    // or failure reaches the helpers subscribed below.
                    daysDao.saveDays(it)
                }
                .ignoreElement()
                .observeOn(uiScheduler).doOnSubscribe(CalendarSyncStartConsumer(this))
                .doFinally(CalendarSyncStopAction(this)).subscribe(CalendarSyncCompleteAction(this),
                        {
                            // Unlike loadPeriod, every failure here is logged and also posted to
                            // error after mapping.
                            Logger.error(TAG, "Fail to load calendar period", it)
                            setError(errorConverter.map(it))
                        }
                )
        )
    }

    fun nextMonth() {
        // Neither direction checks canGoNext or canGoPrevious; those flags are only published, so
        // callers must respect them.
        if (isDecember()) {
            updateMonth(year + 1, JANUARY)
        } else {
            updateMonth(year, month + 1)
        }
    }

    fun previousMonth() {
        if (isJanuary()) {
            updateMonth(year - 1, calendar.getActualMaximum(MONTH))
        } else {
            updateMonth(year, month - 1)
        }
    }

    fun selectDate(date: String) {
        // The parsed instant can fall anywhere in its month, so it is reset to the month start
        // before the month is applied.
        calendar.timeInMillis = DateUtils.parseDate(date)
        normalizeToMonthStart()
        updateMonth(year, month)
    }

    private fun updateMonth(newYear: Int, newMonth: Int) {
        // Clearing here disposes the previous month's database work and any running loadMonthDays
        // request, so results for an earlier month cannot be posted after the switch.
        disposables.clear()

        calendar.set(YEAR, newYear)
        // The flags posted next compare against the bounds; with a minimum of April 2020 (year
        // 2020, month 3), month 3 of 2020 gives canGoPrevious false, month 4 gives true, and any
        // month of 2021 gives true; canGoNext works the same way against the maximum.
        calendar.set(MONTH, newMonth)

        (canGoPrevious as MutableLiveData<Boolean>).postValue(newYear >= minYear && (newYear != minYear || newMonth > minMonth))

        (canGoNext as MutableLiveData<Boolean>).postValue(newYear <= maxYear && (newYear != maxYear || newMonth < maxMonth))

        updateMonthMillis()
        // postValue reaches observers later on the main thread, and only the last of several quick
        // posts is seen, so this empty list may be replaced before it is delivered.
        setDays(listOf()) // Empty days
        setLoading(false) // Stop loading

        // The task's result is compared with the number of days in the current month, so the
        // consumer gets true only when the two are equal.
        disposables.add(Single.fromCallable(CalendarSyncRangeTask(this, newYear, newMonth))
                .subscribeOn(dbScheduler).observeOn(uiScheduler)
                .map { it == actualDaysInMonth }
                .subscribe(CalendarMonthStoredConsumer(this))
        )

        // The DAO takes a one-based month, so newMonth + 1 is passed, and each list it emits
        // replaces the days shown.
        disposables.add(daysDao.queryDaysInMonth(newYear, newMonth + 1)
                .observeOn(uiScheduler)
                .subscribe { days ->
                    setDays(days)
                })
    }

    override fun onCleared() {
        // This disposes month queries and downloads; the subscription from loadPeriod is not in
        // this container.
        disposables.clear()
        super.onCleared()
    }

    private fun setLoading(value: Boolean) {
        (loading as MutableLiveData<Boolean>).postValue(value)
    }

    private fun setDays(list: List<DayInfoDb>) {
        (days as MutableLiveData<List<DayInfoDb>>).postValue(list)
    }

    private fun setError(errorCode: ErrorCode?) {
        (error as MutableLiveData<ErrorCode?>).postValue(errorCode)
    }
}
