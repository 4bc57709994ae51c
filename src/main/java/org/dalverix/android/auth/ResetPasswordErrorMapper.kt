/*
 * Turns an error from resetPassword into a failed ApiResult using PasswordResetRepository's
 * ResetPasswordErrorConverter.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Function
import org.dalverix.android.mapper.ApiResult

internal class ResetPasswordErrorMapper(
    private val repository: PasswordResetRepository
) : Function<Throwable, ApiResult> {
    override fun apply(t: Throwable): ApiResult = ApiResult.failure(repository.errorConverter.map(t))
}
