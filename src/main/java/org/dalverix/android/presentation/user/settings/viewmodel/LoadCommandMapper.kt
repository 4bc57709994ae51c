/*
 * Starts a fresh settings fetch for each load request and ignores the Singleton it receives. Its
 * reducers come in order: first a blank loading state, then a state holding only the fetched
 * settings, or, if the fetch fails, only the converted error.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.auth.base.Singleton
import org.dalverix.android.model.error.ErrorMapper as ErrorConverter

internal class LoadCommandMapper(
    private val viewModel: UserSettingsViewModel,
    internal val errorConverter: ErrorConverter
) : Function<Singleton, Observable<UiStateReducer>> {
    override fun apply(it: Singleton): Observable<UiStateReducer> {
        return viewModel
            .applySingleErrors(viewModel.repo.userSettings)
            .map(SettingsToUpdateMapper)
            .toObservable()
            .startWith(LoadingStateFunction)
            .onErrorReturn(
                ErrorMapper(
                    this
                )
            )
    }
}
