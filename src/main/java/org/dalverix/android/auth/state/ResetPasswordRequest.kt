/*
 * Sends the reset for one token together with the password captured at construction, and reaches
 * the repository through the submitter's view model.
 */
package org.dalverix.android.auth.state

import io.reactivex.Single
import io.reactivex.functions.Function
import org.dalverix.android.mapper.ApiResult

internal class ResetPasswordRequest(
    private val submitter: PasswordSubmitter,
    private val newPassword: String
) : Function<String, Single<ApiResult>> {
    override fun apply(token: String) =
        submitter.viewModel.repo.resetPassword(token, newPassword)
}
