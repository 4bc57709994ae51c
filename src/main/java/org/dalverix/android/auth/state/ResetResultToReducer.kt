package org.dalverix.android.auth.state

import io.reactivex.functions.Function
import org.dalverix.android.mapper.ApiResult

/**
 * Maps a reset result to NotificationShownReducer on success, and otherwise to a
 * ResultErrorReducer that wraps the result.
 */
internal object ResetResultToReducer :
    Function<ApiResult, (ResetPasswordViewModel.UiState) -> ResetPasswordViewModel.UiState> {
    override fun apply(result: ApiResult) =
        if (result.isSuccessful()) NotificationShownReducer else ResultErrorReducer(
            result
        )
}
