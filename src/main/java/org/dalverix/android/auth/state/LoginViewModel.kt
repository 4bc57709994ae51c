/*
 * Login events become reducer functions, merged into one stream and folded by ReducerApplier
 * starting from a default UiState. distinctUntilChanged drops states equal to the previous one,
 * and LoginStateConsumer passes the rest to setState, which writes uiState through the delegate.
 * The subscription is made in init and handed to addSubscription.
 */
package org.dalverix.android.auth.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.auth.base.LiveDataDelegate

/**
 * Login screen: reduces login attempts and clear-error events into one UiState, starting from the
 * default.
 */
class LoginViewModel(authManager: AuthRepository, bgScheduler: Scheduler, uiScheduler: Scheduler) :
    BaseAuthViewModel(authManager, uiScheduler) {

    /**
     * Data class equality is what lets distinctUntilChanged suppress repeated states, e.g. two
     * identical validation results in a row.
     */
    data class UiState(
        val loading: Boolean = false,
        val error: ErrorCode? = null,
        val emailState: PasswordValidity = PasswordValidity.OK,
        val passwordState: PasswordValidity = PasswordValidity.OK
    )

    internal data class LoginData(
        val email: String,
        val password: String
    )

    val uiState: LiveData<UiState> = MutableLiveData()
    private var _uiState: UiState by LiveDataDelegate(uiState)

    /**
     * PublishSubjects do not replay, so only events sent after init subscribes reach the stream.
     */
    private val loginSubject = PublishSubject.create<LoginData>()
    private val clearErrorSubject = PublishSubject.create<Boolean>()

    init {
        Observable.merge(
            loginSubject.flatMap(LoginProcessor(authManager)),
            clearErrorSubject.map(
                BooleanToClearLogin
            )
        )
            .scan(UiState(), ReducerApplier)
            .distinctUntilChanged()
            .subscribeOn(bgScheduler)
            .observeOn(uiScheduler)
            .subscribe(LoginStateConsumer(this))
            .let { addSubscription(it) }
    }

    internal fun setState(state: UiState) {
        _uiState = state
    }

    fun openForgotPassword(email: String?) {
        navigation.showForgotPassword(email)
    }

    fun login(email: String, password: String) {
        loginSubject.onNext(
            LoginData(
                email.trim(),
                password.trim()
            )
        )
    }

    fun clearError() {
        clearErrorSubject.onNext(true)
    }

    fun openRegistration() {
        navigation.showRegistration()
    }

}
