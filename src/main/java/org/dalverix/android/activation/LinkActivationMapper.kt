/*
 * Turns one activation link into a stream of state reducers for the view model's scan. A failure
 * at any step ends the stream with a single error reducer instead of an error signal.
 */
package org.dalverix.android.activation

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.dalverix.android.activation.UserActivationViewModel.UiState

internal class LinkActivationMapper(
    internal val viewModel: UserActivationViewModel
) : Function<String, ObservableSource<(UiState) -> UiState>> {

    override fun apply(link: String): ObservableSource<(UiState) -> UiState> {
        val uri = Uri.parse(link)
        val email = uri.getQueryParameter("email")
        val expire = uri.getQueryParameter("expire")
        val checksum = uri.getQueryParameter("checksum")
        // A missing or blank parameter short-circuits with one invalid-link reducer and makes no
        // network call.
        if (email.isNullOrBlank() || expire.isNullOrBlank() || checksum.isNullOrBlank()) {
            return Observable.just(InvalidLinkReducer)
        }

        // The order is loading first, then whatever the repository emits. The token refresh starts
        // only after activation completes, and ActivatedReducer comes last.
        return viewModel.repo.activateEmail(email, expire, checksum)
            .startWith(Observable.just<(UiState) -> UiState>(LoadingReducer))
            .concatWith(
                viewModel.authManager.refreshToken().toObservable<(UiState) -> UiState>()
                    .concatWith(Observable.just(ActivatedReducer))
            )
            .onErrorReturn(ErrorMapper(this))
    }

}
