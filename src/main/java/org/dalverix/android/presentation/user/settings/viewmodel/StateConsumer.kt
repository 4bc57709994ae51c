/*
 * Receives each folded state on the UI scheduler and passes it to the view model's setState.
 */
package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.functions.Consumer
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel.UiState

internal class StateConsumer(private val viewModel: UserSettingsViewModel) : Consumer<UiState> {
    override fun accept(state: UiState) {
        viewModel.setState(state)
    }
}
