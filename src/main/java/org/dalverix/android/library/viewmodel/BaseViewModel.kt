/*
 * Shared base for the library view models: it holds the repository, a screen state and a
 * subscription flag exposed as LiveData, plus an optional download-progress ticker. Writes to the
 * state and flag pass through private properties delegated to wrappers around the public LiveData.
 * Subclasses can change the state only via setState. Download requests are filtered by each book's
 * download state before reaching the repository.
 */
package org.dalverix.android.library.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.folioreader.util.ReadLocatorListener
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.h.sync.BookRepository
import org.dalverix.android.model.Book
import org.dalverix.android.model.DownloadState
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.base.BaseAuthViewModel
import org.dalverix.android.auth.base.LiveDataDelegate
import org.dalverix.android.auth.base.ViewState as State

abstract class BaseViewModel(
    authManager: AuthRepository,
    authNavigation: LoginView,
    errorConverter: ErrorMapper,
    uiScheduler: Scheduler,
    repo: BookRepository
) : BaseAuthViewModel(
    authManager,
    authNavigation,
    errorConverter,
    uiScheduler
) {

    protected val repository = repo
    /**
     * Non-null while the 300 ms progress ticker runs; subclasses must reset it to null after
     * disposing, or scheduleProgressUpdates will never start it again.
     */
    protected var progressDisposable: Disposable? = null

    val stateData: LiveData<State> = MutableLiveData<State>()
    val subscriptionBoughtData: LiveData<Boolean> = MutableLiveData<Boolean>()

    private val stateDelegate = LiveDataDelegate(stateData)
    private val subscriptionBoughtDelegate = LiveDataDelegate(subscriptionBoughtData)

    private var _state: State by stateDelegate
    private var _subscriptionBought: Boolean by subscriptionBoughtDelegate

    /**
     * Built on first access, so one ReadLocatorSaver serves this view model for its lifetime.
     */
    val locatorListener: ReadLocatorListener by lazy { ReadLocatorSaver(repository) }

    protected fun setState(state: State) {
        _state = state
    }

    /**
     * Kotlin runs this after the property initializers declared above it, so the subscription
     * delegate already exists; placed higher, it would touch an uninitialized delegate.
     */
    init {
        postSubscriptionBought(repository.isSyncNeeded)
    }

    fun downloadBook(book: Book) {
        // Only NOT_DOWNLOADED books start a download, while removeBook below acts on every other
        // state, DOWNLOADING included.
        if (book.downloadState != DownloadState.NOT_DOWNLOADED) return

        repository.downloadBook(book)
    }

    fun removeBook(book: Book) {
        if (book.downloadState == DownloadState.NOT_DOWNLOADED) return

        repository.removeDownload(book)
    }

    protected fun scheduleProgressUpdates() {
        if (progressDisposable != null) return

        progressDisposable = Observable.interval(300, TimeUnit.MILLISECONDS)
            .subscribe { repository.updateDownloadProgress() }
    }

    override fun onCleared() {
        progressDisposable?.dispose()
        super.onCleared()
    }

    /**
     * An empty or unmatched list gives false; the flag is stored and posted only when it differs
     * from isSyncNeeded, so repeated billing callbacks change nothing.
     */
    fun updateSubscription(purchases: List<Purchase>) {
        val purchase = purchases.find {
            it.sku == "library_subscription_month" &&
                it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        val hasSubscription = purchase != null
        if (repository.isSyncNeeded != hasSubscription) {
            repository.isSyncNeeded = hasSubscription
            postSubscriptionBought(hasSubscription)
        }
    }

    private fun postSubscriptionBought(value: Boolean) {
        _subscriptionBought = value
    }
}
