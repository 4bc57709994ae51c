/*
 * Passes each state that comes out of the reset pipeline to the view model's postState, which runs
 * on the UI scheduler.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Consumer
import org.dalverix.android.auth.state.ResetPasswordViewModel.UiState

internal class ResetStateConsumer(private val viewModel: ResetPasswordViewModel) :
    Consumer<ResetPasswordViewModel.UiState> {
    override fun accept(state: UiState) = viewModel.postState(state)
}
