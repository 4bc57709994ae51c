/*
 * Final subscriber of the activation stream; forwards each folded state to the view model for
 * publishing.
 */
package org.dalverix.android.activation

import io.reactivex.functions.Consumer
import org.dalverix.android.activation.UserActivationViewModel.UiState

internal class StateConsumer(
    private val viewModel: UserActivationViewModel
) : Consumer<UiState> {
    override fun accept(state: UiState) {
        viewModel.postState(state)
    }

}
