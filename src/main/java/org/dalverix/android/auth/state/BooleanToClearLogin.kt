/*
 * Maps any Boolean to the ClearLoginError reducer, ignoring the value itself.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Function
import org.dalverix.android.auth.state.LoginViewModel.UiState

object BooleanToClearLogin : Function<Boolean, UiState.() -> UiState> {
    override fun apply(it: Boolean): UiState.() -> UiState = ClearLoginError
}
