/*
 * Final subscriber of the pipeline: stores each emitted state in the view model's _uiState, on
 * uiScheduler.
 */
package org.dalverix.android.presentation.user.settings.mapping

class StateConsumer(private val viewModel: ProfileViewModel) : io.reactivex.functions.Consumer<ProfileViewModel.UiState> {

    override fun accept(uiState: ProfileViewModel.UiState) {
        viewModel._uiState = uiState
    }

}
