/*
 * Loads calendar details for one date and exposes them as LiveData. loadDate starts four
 * repository streams kept in disposables, plus a refresh Completable held in subscription; refresh
 * and reload reuse that single slot for the current date. Loading state comes only from the
 * Completable path, and error from it and from day-info failures, while list failures become empty
 * lists. Regaining authorization triggers reload through the base class hook.
 */
package org.dalverix.android.auth.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.calendar.repository.CalendarRepository
import org.dalverix.android.model.DayInfo
import org.dalverix.android.model.Fasting
import org.dalverix.android.model.Holiday
import org.dalverix.android.model.Saint
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.logging.Logger
import org.dalverix.android.auth.base.BaseAuthViewModel
import org.dalverix.android.auth.state.LoginView

class InfoViewModel(
    authManager: AuthRepository,
    authNavigation: LoginView,
    errorConverter: ErrorMapper,
    uiScheduler: Scheduler,
    private val repo: CalendarRepository
) : BaseAuthViewModel(authManager, authNavigation, errorConverter, uiScheduler) {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ErrorCode>()
    /**
     * Set by loadDate; refresh and reload act on the last loaded date.
     */
    private var currentDate: String = ""
    private val disposables = CompositeDisposable()
    private var subscription: Disposable? = null

    val title: LiveData<String> = MutableLiveData()
    val dayInfo: LiveData<DayInfo?> = MutableLiveData()
    val fastings: LiveData<List<Fasting>> = MutableLiveData()
    val holidays: LiveData<List<Holiday>> = MutableLiveData()
    val saints: LiveData<List<Saint>> = MutableLiveData()
    val error: LiveData<ErrorCode> = errorLiveData
    val loading: LiveData<Boolean> = loadingLiveData
    var isInitialized = false
        private set

    fun loadDate(date: String) {
        if (isInitialized) {
            // A repeat call for the same date keeps the running streams and current values.
            if (date == currentDate) {
                return
            }
            // A new date cancels the old date's streams and pending Completable, so late results
            // can't overwrite the new date's LiveData.
            disposables.clear()
            subscription?.dispose()
            subscription = null
        }
        isInitialized = true
        currentDate = date

        // Clears loading and day info for the new date; the three lists keep their old values
        // until new ones arrive.
        loadingLiveData.value = false
        (dayInfo as MutableLiveData<DayInfo?>).value = null

        // Day-info errors are mapped into error and end that stream with no fallback value.
        disposables.add(
            repo.getDayInfo(date)
                .observeOn(uiScheduler)
                .subscribe({ value -> (dayInfo as MutableLiveData<DayInfo?>).value = value },
                        { t -> errorLiveData.value = errorConverter.map(t) })
        )

        // Each list stream swaps an error for an empty list, so list failures never reach error.
        disposables.add(
            repo.getFasts(date)
                .observeOn(uiScheduler)
                .onErrorReturnItem(emptyList())
                .subscribe { list -> (fastings as MutableLiveData<List<Fasting>>).value = list }
        )

        disposables.add(
            repo.getHolidays(date)
                .observeOn(uiScheduler)
                .onErrorReturnItem(emptyList())
                .subscribe { list -> (holidays as MutableLiveData<List<Holiday>>).value = list }
        )

        disposables.add(
            repo.getSaints(date)
                .observeOn(uiScheduler)
                .onErrorReturnItem(emptyList())
                .subscribe { list -> (saints as MutableLiveData<List<Saint>>).value = list }
        )

        // Refreshes this date after the streams are subscribed, sharing subscription with refresh.
        loadDayInfo()
    }

    fun refresh() {
        subscribeCompletable(repo.fetchCalendarPeriod(currentDate))
    }

    /**
     * Called by the base class when the user becomes authorized again.
     */
    override fun onAuthChanged() = reload()

    fun reload() {
        refresh()
    }

    override fun onCleared() {
        // Disposes per-date streams and the pending Completable before the base class disposes its
        // auth subscription.
        disposables.clear()
        subscription?.dispose()
        subscription = null
        super.onCleared()
    }

    private fun loadDayInfo() {
        subscribeCompletable(repo.refreshDate(currentDate))
    }

    private fun subscribeCompletable(completable: Completable) {
        // One Completable at a time: during a running loadDayInfo, a refresh disposes it
        // (doOnDispose sets loading false), then the new subscribe sets loading true.
        subscription?.dispose()
        subscription = null
        subscription = completable
            .compose(errorHandler)
            .observeOn(uiScheduler)
            .doOnDispose { loadingLiveData.value = false }
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe(
                { loadingLiveData.value = false },
                { t ->
                    Logger.error(TAG, "Fail to load dayInfo!", t)
                    // Runs after errorHandler, so an UNAUTHORIZED error has already cleared user
                    // data and returned to login before it is logged and mapped.
                    loadingLiveData.value = false
                    errorLiveData.value = errorConverter.map(t)
                }
            )
    }

    companion object {
        private const val TAG = "InfoViewModel"

        /**
         * Static accessors let outside callers set the loading and error values directly and
         * replace subscription.
         */
        @JvmStatic
        fun loadingLiveDataOf(viewModel: InfoViewModel) = viewModel.loadingLiveData

        @JvmStatic
        fun errorLiveDataOf(viewModel: InfoViewModel) = viewModel.errorLiveData

        @JvmStatic
        fun setSubscription(viewModel: InfoViewModel, subscription: Disposable?) {
            viewModel.subscription = subscription
        }
    }
}
