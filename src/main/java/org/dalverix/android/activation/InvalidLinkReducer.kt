/*
 * Reducer for a link that lacks a usable email, expire or checksum parameter; the previous state
 * is dropped.
 */
package org.dalverix.android.activation

import org.dalverix.android.activation.UserActivationViewModel.UiState
import org.dalverix.android.model.error.ErrorCode

internal object InvalidLinkReducer : (UiState) -> UiState {
    override fun invoke(ui: UiState): UiState {
        return UiState(error = ErrorCode.INVALID_LINK)
    }

}
