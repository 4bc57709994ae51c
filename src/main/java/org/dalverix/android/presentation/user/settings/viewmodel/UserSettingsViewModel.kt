/*
 * Holds the user settings screen state and changes it only by folding reducers. Loads, edits and
 * clear-error calls each feed a subject whose stream is mapped to reducers. The streams are
 * merged, scan applies the reducers in arrival order starting from a loading state, and
 * StateConsumer delivers each result on the UI scheduler. Edits show the new value before the
 * repository call runs.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.auth.base.BaseAuthViewModel
import org.dalverix.android.auth.base.LiveDataDelegate
import org.dalverix.android.auth.base.Singleton
import org.dalverix.android.auth.settings.SettingsRepository
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.model.EventType
import org.dalverix.android.model.NotificationsStatus
import org.dalverix.android.model.UserSettings
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper as ErrorConverter

// Turns the current UI state into the next one.
typealias UiStateReducer = (UserSettingsViewModel.UiState) -> UserSettingsViewModel.UiState

class UserSettingsViewModel(
    authManager: AuthRepository,
    authNavigation: LoginView,
    errorConverter: ErrorConverter,
    uiScheduler: Scheduler,
    internal val repo: SettingsRepository
) : BaseAuthViewModel(authManager, authNavigation, errorConverter, uiScheduler) {

    /**
     * Typed as read-only LiveData, so writes go through uiStateHolder and the _uiState delegate,
     * while uiState hands this same object to observers.
     */
    private val uiStateLiveData: LiveData<UiState> = MutableLiveData()
    private val uiStateHolder =
        LiveDataDelegate(uiStateLiveData)
    private var _uiState: UiState by uiStateHolder

    val uiState: LiveData<UiState>
        get() = uiStateLiveData

    /**
     * These subjects must stay declared above subscription, because property initializers run top
     * to bottom and merge would otherwise receive fields that are not yet set.
     */
    private val loadSubject: Subject<Singleton> = PublishSubject.create<Singleton>()
    private val changeSubject: Subject<StateChange> = PublishSubject.create<StateChange>()
    private val clearErrorSubject: Subject<Singleton> = PublishSubject.create<Singleton>()
    /**
     * Reducers from loads, edits and clear-error calls are folded in arrival order, starting from a
     * loading state. startWith triggers the first load during construction, and flatMap lets
     * overlapping requests interleave without cancelling each other.
     */
    private val subscription = Observable.merge(
        loadSubject.startWith(Singleton)
            .flatMap(
                LoadCommandMapper(
                    this,
                    errorConverter
                )
            ),
        changeSubject.flatMap(
            ChangeToUpdatesMapper(
                errorConverter
            )
        ),
        clearErrorSubject.map(ClearErrorMapper)
    )
        .scan(UiState(loading = true), StateReducer)
        .observeOn(uiScheduler)
        .subscribe(StateConsumer(this))

    /**
     * Each call starts another fetch whose first reducer wipes settings and errors; when fetches
     * overlap, the one that finishes last decides the state.
     */
    fun loadSettings() {
        loadSubject.onNext(Singleton)
    }

    /**
     * Removes only the error, so an edit or fetch that is still running can set a new one
     * afterwards.
     */
    fun clearError() {
        clearErrorSubject.onNext(Singleton)
    }

    fun setNotificationsEnabled(notificationsType: EventType, enabled: Boolean) {
        changeSubject.onNext(NotificationsChange(notificationsType, enabled))
    }

    fun setNotificationTime(time: String) {
        changeSubject.onNext(TimeChange(time))
    }

    internal fun setState(state: UiState) {
        _uiState = state
    }

    // Lets the load mapper apply the base class's error handling to a Single.
    internal fun <T : Any> applySingleErrors(single: Single<T>): Single<T> = single.composeSingleErrors()

    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    private inner class NotificationsChange(
        val notificationsType: EventType,
        val enabled: Boolean
    ) :
        StateChange {
        override fun toUpdates(): Observable<UiStateReducer> {
            return repo.setNotifications(notificationsType, enabled)
                .compose(errorHandler)
                .toObservable<UiStateReducer>()
                .startWith(Observable.just(
                    { state: UiState ->
                        val settings = state.settings
                        // If no settings are loaded yet, the edit yields a blank UiState with no
                        // settings, loading false and no error.
                        settings?.let {
                            var notifications = ArrayList<NotificationsStatus>(it.notifications.size)
                            for (status in it.notifications) {
                                var s = status
                                // Every entry of the matching type is replaced and the order is
                                // kept, so [A on, B off] with B set to true gives [A on, B on].
                                if (s.notificationsType == notificationsType) {
                                    s = NotificationsStatus(s.notificationsType, enabled)
                                }
                                notifications.add(s)
                            }
                            // Building a fresh UiState resets to defaults the loading flag set by
                            // LoadingStartedFunction and any earlier error.
                            UiState(settings = it.copy(notifications = notifications))
                        } ?: UiState()
                    }
                ))
        }
    }

    private inner class TimeChange(val time: String) : StateChange {
        override fun toUpdates(): Observable<UiStateReducer> {
            return repo.setNotificationsTime(time)
                .compose(errorHandler)
                .toObservable<UiStateReducer>()
                .startWith(Observable.just(
                    { state: UiState ->
                        val settings = state.settings
                        settings?.let {
                            // Follows the same optimistic pattern as NotificationsChange, so the
                            // new time is shown before the repository call completes.
                            UiState(settings = it.copy(notificationsTime = time))
                        } ?: UiState()
                    }
                ))
        }
    }

    /**
     * Implementations return only their own reducers, and ChangeToUpdatesMapper adds the loading
     * prefix and turns failures into an error reducer.
     */
    interface StateChange {
        fun toUpdates(): Observable<UiStateReducer>
    }

    /**
     * Reducers that build a new UiState instead of copying reset every field they do not name to
     * these defaults.
     */
    data class UiState(
        val settings: UserSettings? = null,
        val loading: Boolean = false,
        val error: ErrorCode? = null
    )
}
