/*
 * Converts a resend failure into a reducer that stops loading and sets the error produced by
 * errorConverter.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function

class ThrowableToReducerMapper(private val owner: ResendEmailToUserMapper) : Function<Throwable, (ProfileViewModel.UiState) -> ProfileViewModel.UiState> {

    override fun apply(error: Throwable): (ProfileViewModel.UiState) -> ProfileViewModel.UiState {
        return {
            it.copy(
                loading = false,
                error = owner.owner.viewModel.errorConverter.map(error)
            )
        }
    }

}
