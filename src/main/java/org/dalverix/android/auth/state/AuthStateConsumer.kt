/*
 * Forwards each UiState it receives to the owning ForgotPasswordViewModel through its setState
 * method.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Consumer

internal class AuthStateConsumer(private val owner: ForgotPasswordViewModel) :
    Consumer<ForgotPasswordViewModel.UiState> {
    override fun accept(state: ForgotPasswordViewModel.UiState) = owner.setState(state)
}
