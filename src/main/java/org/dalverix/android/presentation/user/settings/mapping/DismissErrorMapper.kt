/*
 * Turns each dismiss-error emission into DismissErrorReducer; the Singleton value carries no data
 * and is ignored.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function
import org.dalverix.android.auth.base.Singleton

object DismissErrorMapper : Function<Singleton, (ProfileViewModel.UiState) -> ProfileViewModel.UiState> {

    override fun apply(it: Singleton): (ProfileViewModel.UiState) -> ProfileViewModel.UiState {
        return DismissErrorReducer
    }

}
