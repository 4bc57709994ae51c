package org.dalverix.android.activation

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.auth.base.Singleton

// Re-emits the current link so the activation is attempted again
internal class LinkRetryMapper(
    private val viewModel: UserActivationViewModel
) : Function<Singleton, Observable<String>> {
    /**
     * take(1) replays the latest link held by the BehaviorSubject and completes. This lets a retry
     * resend the same link past distinctUntilChanged.
     */
    override fun apply(it: Singleton): Observable<String> {
        return viewModel.linkSubject.take(1)
    }

}
