/*
 * Wraps an ErrorCode in a reducer that copies the state with that error set.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function
import org.dalverix.android.model.error.ErrorCode

object ErrorToReducerMapper : Function<ErrorCode, (ProfileViewModel.UiState) -> ProfileViewModel.UiState> {

    override fun apply(error: ErrorCode): (ProfileViewModel.UiState) -> ProfileViewModel.UiState {
        // A new lambda is built for each emission and captures the given error; loading and the
        // other fields keep their values.
        return {
            it.copy(error = error)
        }
    }

}
