/*
 * Base ViewModel for auth screens that watches the repository's user data from construction and
 * keeps a CompositeDisposable. Subclasses add their own subscriptions to it through
 * addSubscription, and all of them are released together when the ViewModel is cleared.
 */
package org.dalverix.android.auth.state

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Scheduler
import org.dalverix.android.auth.AuthRepository

abstract class BaseAuthViewModel(authManager: AuthRepository, uiScheduler: Scheduler) :
    ViewModel() {

    /**
     * lateinit, so reading it before it is assigned throws.
     */
    lateinit var navigation: LoginView

    private val subscriptions = CompositeDisposable()

    init {
        // Subscribes at construction, so only user data with a token reaches CloseLoginConsumer on
        // the UI scheduler.
        authManager.userData
            .filter(DataValidPredicate)
            .observeOn(uiScheduler)
            .subscribe(CloseLoginConsumer(this)).also { addSubscription(it) }
    }

    override fun onCleared() {
        // Disposes every subscription, including the user-data one made in init, before the base
        // class finishes clearing.
        subscriptions.clear()
        super.onCleared()
    }

    protected fun addSubscription(subscription: Disposable) {
        subscriptions.add(subscription)
    }
}
