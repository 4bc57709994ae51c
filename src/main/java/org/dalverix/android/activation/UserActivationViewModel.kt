/*
 * Drives the activation screen from incoming links and retry taps. Both sources merge into one
 * stream, and each link becomes a sequence of reducers. Scan folds these into UiState, starting
 * from loading, and the result is posted to LiveData on the UI scheduler. Helper classes receive
 * this view model to reach its repositories, converter and link subject.
 */
package org.dalverix.android.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.dalverix.android.auth.ActivationRepository
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.auth.base.LiveDataDelegate
import org.dalverix.android.auth.base.Singleton
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog

class UserActivationViewModel(
    internal val repo: ActivationRepository,
    internal val authManager: AuthRepository,
    private val uiScheduler: Scheduler,
    internal val errorConverter: ErrorMapper
) : ViewModel() {
    /**
     * Must be assigned before back or close is clicked, or the lateinit access throws.
     */
    lateinit var navigation: ActivationDialog

    private val uiState = MutableLiveData<UiState>()
    private var _uiState: UiState by LiveDataDelegate(uiState)
    val ui: LiveData<UiState> get() = uiState

    /**
     * A BehaviorSubject keeps the last link so a retry can reuse it; a retry tapped before any
     * link waits for the first one.
     */
    internal val linkSubject = BehaviorSubject.create<String>()
    private val actionSubject = PublishSubject.create<Singleton>()
    /**
     * The stream is subscribed at construction, so both subjects must be declared above this
     * field. A repeated identical link is dropped by distinctUntilChanged, while a retry replays
     * the latest link and bypasses that check.
     */
    private val disposable = Observable.merge(
        linkSubject
            .filter(NotBlankLinkPredicate)
            .distinctUntilChanged(),
        actionSubject
            .flatMap(LinkRetryMapper(this))
    )
        .flatMap(LinkActivationMapper(this))
        .scan(UiState(loading = true), StateReducerApplier)
        .observeOn(uiScheduler)
        .subscribe(StateConsumer(this))

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun onBackClicked() {
        navigation.dismiss()
    }

    fun onCloseClicked() {
        navigation.dismiss()
    }

    fun onRetryClicked() {
        actionSubject.onNext(Singleton)
    }

    fun onLinkReceived(link: String) {
        linkSubject.onNext(link)
    }

    internal fun postState(state: UiState) {
        _uiState = state
    }

    data class UiState(
        val loading: Boolean = false,
        val activated: Boolean = false,
        val error: ErrorCode? = null
    )
}
