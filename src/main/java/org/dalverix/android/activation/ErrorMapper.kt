/*
 * Turns an activation-stream error into an ErrorReducer, passing itself so the reducer can reach
 * the view model's error converter.
 */
package org.dalverix.android.activation

import io.reactivex.functions.Function
import org.dalverix.android.activation.UserActivationViewModel.UiState

internal class ErrorMapper(
    internal val parent: LinkActivationMapper
) : Function<Throwable, (UiState) -> UiState> {
    override fun apply(error: Throwable): (UiState) -> UiState {
        return ErrorReducer(this, error)
    }

}
