/*
 * Maps a password reset error's subCode to an ErrorCode: 1 gives TOKEN_EXPIRED, 2 gives
 * TOKEN_ALREADY_ACTIVATED, and every other value returns null. The same numbers mean other errors
 * in RegistrationErrorConverter.
 */
package org.dalverix.android.auth

import com.google.gson.Gson
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.network.response.ErrorResponse
import org.dalverix.android.network.utils.ApiExceptionsConverter

class ResetPasswordErrorConverter(
    gson: Gson
) : ApiExceptionsConverter(gson) {
    override fun convertErrorResponse(errorResponse: ErrorResponse): ErrorCode? {
        return when (errorResponse.subCode) {
            1 -> ErrorCode.TOKEN_EXPIRED
            2 -> ErrorCode.TOKEN_ALREADY_ACTIVATED
            else -> null
        }
    }
}
