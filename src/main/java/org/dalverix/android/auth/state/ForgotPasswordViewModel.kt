package org.dalverix.android.auth.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.auth.PasswordResetRepository
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper as ErrorsConverter
import org.dalverix.android.auth.base.LiveDataDelegate

/**
 * Drives the forgot-password screen by folding email submissions and clear-error events into one
 * UiState, pushed to the UI through uiState.
 */
class ForgotPasswordViewModel(
    internal val repo: PasswordResetRepository,
    authManager: AuthRepository,
    errorsConverter: ErrorsConverter,
    bgScheduler: Scheduler,
    uiScheduler: Scheduler
) : BaseAuthViewModel(authManager, uiScheduler) {

    /**
     * State rendered by the UI
     */
    data class UiState(
        val resetPasswordRequested: Boolean = false,
        val loading: Boolean = false,
        val error: ErrorCode? = null,
        val emailState: PasswordValidity = PasswordValidity.OK
    )

    /**
     * LiveData to communicate to the UI
     */
    val uiState: LiveData<UiState> = MutableLiveData()
    /**
     * Every assignment to this property is written through to uiState by the delegate.
     */
    private var _uiState: UiState by LiveDataDelegate(uiState)

    /**
     * RxJava PublishSubjects to provide feed to the state.
     */
    private val emailSubject = PublishSubject.create<String>()
    /**
     * The emitted Boolean is ignored; any emission clears the current error.
     */
    private val clearErrorSubject = PublishSubject.create<Boolean>()

    init {
        /**
         * scan emits the default UiState first, so the UI gets an initial state on subscription.
         * Because UiState is a data class, distinctUntilChanged drops states that are equal to the
         * previous one.
         */
        val stateStream =
            Observable.merge(
                emailSubject.flatMap(
                    EmailSubmitter(
                        this,
                        errorsConverter
                    )
                ),
                clearErrorSubject.map(
                    BooleanToReducerMapper
                )
            )
                .scan(UiState(), AuthStateReducer)
                .distinctUntilChanged()
                .subscribeOn(bgScheduler)
                .observeOn(uiScheduler)
                .subscribe(AuthStateConsumer(this))
        addSubscription(stateStream)
    }

    /**
     * UI Events. The arguments to the public methods correspond to the UI components.
     */
    fun submitEmail(email: String){
        //validator will run and react based on the result
        emailSubject.onNext(email)
    }

    fun clearError() {
        //clears the current error from the state
        clearErrorSubject.onNext(true)
    }

    fun openLogin() {
        navigation.showLogin()
    }

    /**
     * Receives each reduced state from the stream.
     */
    internal fun setState(state: UiState) {
        _uiState = state
    }


}
