/*
 * Base ViewModel that reacts when the user regains authorization and shares one error rule across
 * Completable, Maybe and Single pipelines. The field subscription turns user data into an
 * authorized flag and calls onAuthChanged; onCleared disposes it. For example, token present,
 * absent, present maps to true, false, true; skip drops the first, filter drops false, so
 * onAuthChanged runs once. Each error is mapped to an ErrorCode, and UNAUTHORIZED clears user data
 * and returns to login before the error continues downstream.
 */
package org.dalverix.android.auth.base

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.state.LoginView

/**
 * Subclasses get onAuthChanged() on the UI scheduler each time user data changes to authorized after
 * construction; skip(1) keeps the initial value from triggering it.
 */
abstract class BaseAuthViewModel(
    protected val authManager: AuthRepository,
    protected val authNavigation: LoginView,
    protected val errorConverter: ErrorMapper,
    protected val uiScheduler: Scheduler
) : ViewModel() {

    // Reloads whenever the user becomes authorized again
    private val authDisposable: Disposable = authManager
        .userData
        .map(IsAuthorizedMapper)
        .distinctUntilChanged()
        .skip(1)
        .filter(AuthorizedFilter)
        .observeOn(uiScheduler)
        .subscribe { onAuthChanged() }

    // On an unauthorized error the user data is cleared and the login screen shown before the error is passed on
    protected val errorHandler: CompletableTransformer = CompletableTransformer { completable ->
        completable.onErrorResumeNext { t ->
            val errorCode: ErrorCode = errorConverter.map(t)
            // Both branches re-emit the original throwable, so subscribers still see the error
            // after any logout handling.
            val errorSequence: Completable = Completable.error(t)
            if (errorCode == ErrorCode.UNAUTHORIZED) {
                // If clearUserData fails, andThen never runs, so navigation is skipped and the
                // clearing error replaces t downstream.
                authManager
                    .clearUserData()
                    .observeOn(uiScheduler)
                    .doOnComplete { authNavigation.returnToLogin() }
                    .andThen(errorSequence)
            } else {
                errorSequence
            }
        }
    }

    override fun onCleared() {
        // Stops onAuthChanged after clearing; subclasses that override onCleared must call super.
        authDisposable.dispose()
        super.onCleared()
    }

    protected open fun onAuthChanged() {}

    protected fun <T : Any> Maybe<T>.composeMaybeErrors(): Maybe<T> {
        // Same rule as errorHandler, for Maybe; wrapping the lambda in Function selects the
        // overload that receives the Throwable.
        return onErrorResumeNext(Function<Throwable, MaybeSource<out T>> { t ->
            val errorCode: ErrorCode = errorConverter.map(t)
            val errorSequence: Maybe<T> = Maybe.error(t)
            if (errorCode == ErrorCode.UNAUTHORIZED) {
                authManager
                    .clearUserData()
                    .observeOn(uiScheduler)
                    .doOnComplete { authNavigation.returnToLogin() }
                    .andThen(errorSequence)
            } else {
                errorSequence
            }
        })
    }

    protected fun <T : Any> Single<T>.composeSingleErrors(): Single<T> {
        // Single form of the same rule: UNAUTHORIZED clears user data and navigates, then t is
        // emitted; other codes pass t through.
        return onErrorResumeNext { t: Throwable ->
            val errorCode: ErrorCode = errorConverter.map(t)
            val errorSequence: Single<T> = Single.error(t)
            if (errorCode == ErrorCode.UNAUTHORIZED) {
                authManager
                    .clearUserData()
                    .observeOn(uiScheduler)
                    .doOnComplete { authNavigation.returnToLogin() }
                    .andThen(errorSequence)
            } else {
                errorSequence
            }
        }
    }
}
