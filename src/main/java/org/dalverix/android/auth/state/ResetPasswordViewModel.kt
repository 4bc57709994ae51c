/*
 * Holds the reset-password screen state. The link, password submissions and dismiss taps come in
 * through subjects, and password and dismiss events become reducer functions. A scan folds those
 * reducers into UiState values, which are posted to uiState on the UI scheduler. The link is kept
 * in a BehaviorSubject so that a later submission can read it. The pipeline is built in the
 * constructor and disposed in onCleared.
 */
package org.dalverix.android.auth.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.dalverix.android.auth.PasswordResetRepository
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.auth.base.LiveDataDelegate

class ResetPasswordViewModel(
    internal val repo: PasswordResetRepository,
    private val bgScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    lateinit var navigation: ResetPasswordNavigation

    val uiState: LiveData<UiState> = MutableLiveData()

    private val stateHolder = LiveDataDelegate(uiState)

    /**
     * Writes go through stateHolder, which is built over uiState, so stateHolder has to be
     * declared before this property.
     */
    private var _uiState by stateHolder

    internal val linkSubject: Subject<String> = BehaviorSubject.create()

    private val passwordSubject: Subject<String> = PublishSubject.create()

    private val dismissSubject: Subject<Boolean> = PublishSubject.create()

    /**
     * Declared after the subjects so that they already exist when the pipeline is built. scan
     * starts from UiState() and emits that state as well, and distinctUntilChanged drops any state
     * equal to the previous one, comparing every data-class field.
     */
    private val subscription: Disposable = Observable.merge(
        passwordSubject.flatMap(PasswordSubmitter(this)),
        dismissSubject.map(ToClearReducer)
    ).scan(UiState(), ResetStateReducer)
        .distinctUntilChanged()
        .subscribeOn(bgScheduler)
        .observeOn(uiScheduler)
        .subscribe(ResetStateConsumer(this))

    fun close() = navigation.close()

    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    fun emitLink(link: String) = linkSubject.onNext(link)

    /**
     * The Boolean carries no meaning, because ToClearReducer ignores it.
     */
    fun dismiss() = dismissSubject.onNext(true)

    fun submitPassword(newPassword: String) = passwordSubject.onNext(newPassword)

    internal fun postState(state: UiState) {
        _uiState = state
    }

    data class UiState(
        val showPasswordResetNotification: Boolean = false,
        val loading: Boolean = false,
        val error: ErrorCode? = null,
        val passwordState: PasswordValidity = PasswordValidity.OK
    )
}
