/*
 * Drives the registration screen as a unidirectional state loop. register() and clearError() push
 * events into two subjects. The init block merges these into one stream of reducers, folds the
 * reducers into a UiState with scan, and publishes the result to uiStateData on uiScheduler. The
 * loop is subscribed once in init and held through addSubscription.
 */
package org.dalverix.android.auth.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.auth.base.LiveDataDelegate

class RegistrationViewModel(
    private val authManager: AuthRepository,
    bgScheduler: Scheduler,
    uiScheduler: Scheduler,
) : BaseAuthViewModel(authManager, uiScheduler) {
    val uiStateData: LiveData<UiState> = (MutableLiveData())
    /**
     * Writes to _uiState go through LiveDataDelegate bound to uiStateData; the subscription below
     * is the only writer.
     */
    private var _uiState by LiveDataDelegate(uiStateData)

    private val registrationSubject: Subject<RegistrationData> = PublishSubject.create()
    private val clearErrorSubject: Subject<Boolean> = PublishSubject.create()

    /**
     * Each registration event is either short-circuited by validation or becomes SetLoading
     * followed by the reducer for the repository result. flatMap merges overlapping submissions
     * rather than cancelling earlier ones.
     */
    init {
        val disposable =
            Observable.merge(
                registrationSubject.flatMap { (name, email, password) ->
                    val nameState = validateName(name)
                    val emailState = validateEmail(email)
                    val passwordState = validatePassword(password)
                    if (nameState != PasswordValidity.OK || emailState != PasswordValidity.OK || passwordState != PasswordValidity.OK) {
                        // This reducer ignores the previous state and builds a fresh one, so
                        // loading is false and error is null. For example, a bad email only gives
                        // UiState(nameState = OK, emailState = that result, passwordState = OK).
                        Observable.just<UiState.() -> UiState> { UiState(nameState = nameState, emailState = emailState, passwordState = passwordState) }
                    } else {
                        authManager
                            .register(name, email, password)
                            .flatMapObservable(ResultToReducer)
                            .startWith(SetLoading)
                    }
                },
                clearErrorSubject.map(BooleanToClearRegistration),
            )
                .scan(UiState(), StateReducer).distinctUntilChanged().subscribeOn(bgScheduler).observeOn(uiScheduler).subscribe {
                    // scan emits the initial UiState() first. distinctUntilChanged drops equal
                    // data-class states, for example a clearError while error is already null.
                    _uiState = it
                }
        addSubscription(disposable)
    }

    fun clearError() {
        clearErrorSubject.onNext(true)
    }

    fun openLogin() {
        navigation.showLogin()
    }

    fun register(
        name: String,
        email: String,
        password: String,
    ) {
        // All three fields are trimmed before validation, including the password.
        registrationSubject.onNext(RegistrationData(name.trim(), email.trim(), password.trim()))
    }

    data class UiState(
        val loading: Boolean = false,
        val error: ErrorCode? = null,
        val nameState: PasswordValidity = PasswordValidity.OK,
        val emailState: PasswordValidity = PasswordValidity.OK,
        val passwordState: PasswordValidity = PasswordValidity.OK,
    )

    private data class RegistrationData(val name: String, val email: String, val password: String)
}
