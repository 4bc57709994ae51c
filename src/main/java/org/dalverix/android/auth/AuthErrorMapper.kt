/*
 * Converts an error from AuthRepository's login or register chain into a failed ApiResult through
 * its errorConverter.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Function
import org.dalverix.android.mapper.ApiResult

internal class AuthErrorMapper(
    private val authRepository: AuthRepository
) : Function<Throwable, ApiResult> {
    override fun apply(t: Throwable): ApiResult = ApiResult.failure(authRepository.errorConverter.map(t))
}
