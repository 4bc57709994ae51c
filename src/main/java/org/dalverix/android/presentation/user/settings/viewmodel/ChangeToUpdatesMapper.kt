/*
 * Wraps each settings edit's own reducers so that a loading reducer comes first, and turns a
 * failure into one final error reducer instead of ending the merged state stream.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.dalverix.android.model.error.ErrorMapper as ErrorConverter
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.StateChange

internal class ChangeToUpdatesMapper(internal val errorConverter: ErrorConverter) :
    Function<StateChange, Observable<UiStateReducer>> {
    override fun apply(change: StateChange): Observable<UiStateReducer> {
        return change.toUpdates()
            .startWith(LoadingStartedFunction)
            .onErrorReturn(ErrorToUpdateMapper(this))
    }
}
