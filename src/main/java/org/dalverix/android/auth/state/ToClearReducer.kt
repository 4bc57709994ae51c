/*
 * Maps every dismiss event, whatever its Boolean, to ClearStateReducer.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Function

internal object ToClearReducer :
    Function<Boolean, (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState> {
    override fun apply(it: Boolean) = ClearStateReducer
}
