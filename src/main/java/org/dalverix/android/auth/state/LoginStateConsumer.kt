/*
 * Login stream's subscriber: passes each distinct state, delivered on the UI scheduler, to the
 * view model.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Consumer
import org.dalverix.android.auth.state.LoginViewModel.UiState

internal class LoginStateConsumer(private val viewModel: LoginViewModel) :
    Consumer<UiState> {
    override fun accept(state: UiState) {
        viewModel.setState(state)
    }
}
