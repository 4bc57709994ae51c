/*
 * Maps each logout trigger to a new observable of ProfileViewModel reducers; the trigger's value
 * is unused.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.auth.base.Singleton

/**
 * Calls clearUserData, with ShowLoadingReducer and ResetLoadingReducer raising and lowering
 * loading around it.
 */
class LogoutMapper(private val viewModel: ProfileViewModel) : Function<Singleton, Observable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>> {
    override fun apply(it: Singleton): Observable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
        // startWith puts ShowLoadingReducer first. ResetLoadingReducer follows only once the clear
        // completes; if the clear fails, the stream ends with that error instead.
        return viewModel.authManager.clearUserData()
            .andThen(Observable.just<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>(ResetLoadingReducer))
            .startWith(ShowLoadingReducer)
    }
}
