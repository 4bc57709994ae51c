package org.dalverix.android.auth.state

import io.reactivex.functions.Function
import org.dalverix.android.auth.state.ForgotPasswordViewModel.UiState

/**
 * Turns a failed password reset request into an error state.
 */
internal class ErrorMapper(val owner: EmailSubmitter): Function<Throwable, (UiState) -> UiState> {
    /**
     * Used with onErrorReturn, so a failed request ends the inner stream with this reducer and the
     * state stream is never errored.
     */
    override fun apply(e: Throwable) =
        ErrorReducer(
            this,
            e
        )
}
