/*
 * Holds the profile settings screen state as one UiState built by an RxJava reducer pipeline.
 * Public methods push Singleton or ErrorCode values into PublishSubjects. Each subject, and the
 * user data stream from authManager, is mapped to state reducers. The reducers are merged and
 * folded by scan, starting from a default UiState. Equal results are dropped, delivery moves to
 * uiScheduler, and StateConsumer writes each state into _uiState. Navigation methods call
 * navigation directly, so it must be assigned before they run, and onCleared disposes the single
 * subscription.
 */
package org.dalverix.android.presentation.user.settings.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.dalverix.android.auth.ActivationRepository
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.model.User
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.base.LiveDataDelegate
import org.dalverix.android.auth.base.Singleton

class ProfileViewModel(
    internal val authManager: AuthRepository,
    internal val userActivationRepo: ActivationRepository,
    internal val errorConverter: ErrorMapper,
    uiScheduler: Scheduler
) : ViewModel() {

    /**
     * Declared as LiveData but created as MutableLiveData, which _uiState is delegated to.
     */
    val uiStateLiveData: LiveData<UiState> = MutableLiveData()

    /**
     * Internal so StateConsumer can assign it; onNotificationsClicked reads it to check the
     * current user.
     */
    internal var _uiState: UiState by LiveDataDelegate(uiStateLiveData)
    /**
     * If a navigation method runs before this is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigation: ProfileNavigation

    /**
     * PublishSubjects pass on only events sent after subscription; the pipeline subscribes during
     * construction, so method calls made after that are all seen.
     */
    private val logoutSubject: Subject<Singleton> = PublishSubject.create<Singleton>()
    private val resendSubject: Subject<Singleton> = PublishSubject.create<Singleton>()
    private val hideEmailSentSubject: Subject<Singleton> = PublishSubject.create<Singleton>()
    /**
     * Fed by onNotificationsClicked, so validation errors take the same reducer path as load errors.
     */
    private val errorSubject: Subject<ErrorCode> = PublishSubject.create<ErrorCode>()
    private val dismissErrorSubject: Subject<Singleton> = PublishSubject.create<Singleton>()

    // Every input stream emits a state reducer; the reducers are folded into the current UiState.
    private val disposable = listOf(
        logoutSubject.flatMap(LogoutMapper(this)),
        authManager.userData
            .map(SettingsStateMapper),
        resendSubject.flatMap(ResendActivationMapper(this)),
        hideEmailSentSubject.map(HideEmailSentMapper),
        errorSubject.map(ErrorToReducerMapper),
        dismissErrorSubject.map(DismissErrorMapper)
    ).run {
        // scan first emits UiState() and then applies each reducer to the previous state. Because
        // UiState is a data class, distinctUntilChanged drops a result equal to the previous one,
        // e.g. a dismiss when error is already null.
        Observable.merge(this)
            .scan(UiState(), UiStateReducer)
            .distinctUntilChanged()
            .observeOn(uiScheduler)
            .subscribe(StateConsumer(this@ProfileViewModel))
    }

    fun dismissError() {
        dismissErrorSubject.onNext(Singleton)
    }

    fun logout() {
        logoutSubject.onNext(Singleton)
    }

    // Only a known, activated user may continue; otherwise the activation error is shown.
    fun onNotificationsClicked() {
        // True when there is no user or the user is not activated. Only a non-null user whose
        // isNotActivated is false reaches navigation.openNotificationSettings().
        if (_uiState.user?.isNotActivated != false) {
            errorSubject.onNext(ErrorCode.USER_NOT_ACTIVATED)
        } else {
            navigation.openNotificationSettings()
        }
    }

    fun onPrivacyPolicyClicked() {
        navigation.openPrivacyPolicy()
    }

    fun onRateAppClicked() {
        navigation.openRateAppDialog()
    }

    fun hideEmailSentNotification() {
        hideEmailSentSubject.onNext(Singleton)
    }

    fun onSupportClicked() {
        navigation.openMailApp()
    }

    fun resendActivationEmail() {
        resendSubject.onNext(Singleton)
    }

    fun onLoginClicked() {
        navigation.openLogin()
    }

    override fun onCleared() {
        // Disposing ends the merged subscription, so the subjects and authManager.userData stop
        // updating this view model.
        disposable.dispose()
        super.onCleared()
    }

    fun onShareAppClicked() {
        navigation.shareApp()
    }

    /**
     * Reducers change this snapshot only through copy, and its data-class equality drives
     * distinctUntilChanged.
     */
    data class UiState(
        val isAuthorized: Boolean = false,
        val user: User? = null,
        val loading: Boolean = false,
        val error: ErrorCode? = null,
        val showEmailSentNotification: Boolean = false
    )
}
