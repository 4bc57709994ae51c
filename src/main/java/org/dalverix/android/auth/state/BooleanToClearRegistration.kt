/*
 * Maps any Boolean to the ClearRegistrationState reducer, whatever the Boolean's value, for
 * RegistrationViewModel's clear-error stream.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Function
import org.dalverix.android.auth.state.RegistrationViewModel.UiState

object BooleanToClearRegistration : Function<Boolean, UiState.() -> UiState> {
    override fun apply(it: Boolean): UiState.() -> UiState = ClearRegistrationState
}
