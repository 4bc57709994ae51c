/*
 * Reducer that replaces the state with one holding only an error code derived from the caught
 * throwable.
 */
package org.dalverix.android.activation

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import org.dalverix.android.activation.UserActivationViewModel.UiState
import org.dalverix.android.model.error.ErrorCode

internal class ErrorReducer(
    private val owner: ErrorMapper,
    private val error: Throwable
) : (UiState) -> UiState {
    override fun invoke(ui: UiState): UiState {
        // An HTTP 400 response means the server rejected the link itself; every other error goes
        // through the view model's converter.
        val errorCode = if (error is HttpException && error.code() == 400) {
            ErrorCode.INVALID_LINK
        } else {
            owner.parent.viewModel.errorConverter.map(error)
        }

        return UiState(error = errorCode)
    }
}
