/*
 * Maps the server error subCode for registration and login failures to an ErrorCode. For example,
 * subCode 3 gives EMAIL_ALREADY_REGISTERED and 5 gives TOKEN_INVALID, while any value outside 1 to
 * 5 returns null.
 */
package org.dalverix.android.auth

import com.google.gson.Gson
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.network.response.ErrorResponse
import org.dalverix.android.network.utils.ApiExceptionsConverter

class RegistrationErrorConverter(
    gson: Gson
) : ApiExceptionsConverter(gson) {
    override fun convertErrorResponse(errorResponse: ErrorResponse): ErrorCode? {
        return when (errorResponse.subCode) {
            1 -> ErrorCode.INVALID_NAME
            2 -> ErrorCode.INVALID_EMAIL
            3 -> ErrorCode.EMAIL_ALREADY_REGISTERED
            4 -> ErrorCode.INVALID_PASSWORD
            5 -> ErrorCode.TOKEN_INVALID
            else -> null
        }
    }
}
