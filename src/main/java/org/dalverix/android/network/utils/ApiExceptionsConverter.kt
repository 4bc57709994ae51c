/*
 * Turns failures from network calls into ErrorCode values for the rest of the app. map picks a
 * branch by exception type, logs it, and returns a code. HTTP failures go through
 * convertHttpException: for 4xx statuses it first parses the error body with the injected Gson and
 * offers the result to convertErrorResponse, an open hook, then falls back to the status code
 * alone. The NoInternetException thrown by NoInternetInterceptor becomes NO_INTERNET. Timeouts,
 * DNS, TLS handshake and connect failures become NETWORK_ERROR, and anything else stays
 * GENERAL_ERROR.
 */
package org.dalverix.android.network.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.dalverix.android.logging.Logger
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.network.response.ErrorResponse

open class ApiExceptionsConverter(private val gson: Gson) : ErrorMapper {

    override fun map(t: Throwable): ErrorCode {
        // Kept as the result for any throwable that matches no branch, after it is logged with its
        // stack trace.
        var errCode =
            ErrorCode.GENERAL_ERROR
        // The first matching `is` branch wins, and none of the listed network exception types
        // extends another.
        when (t) {
            is HttpException -> {
                Logger.Log.error("ApiExceptionsConverter", "Unsuccessful response! Error: ${t.code()}; ${t.message()}")
                errCode = convertHttpException(t)
            }
            is NoInternetException -> {
                Logger.Log.info("ApiExceptionsConverter", "No internet")
                errCode = ErrorCode.NO_INTERNET
            }
            is SocketTimeoutException -> {
                Logger.Log.info("ApiExceptionsConverter", "Connection time out!")
                errCode = ErrorCode.NETWORK_ERROR
            }
            is UnknownHostException -> {
                Logger.Log.info("ApiExceptionsConverter", "Unable to resolve host!")
                errCode = ErrorCode.NETWORK_ERROR
            }
            is SSLHandshakeException -> {
                Logger.Log.info("ApiExceptionsConverter", "Trust anchor for certification path not found!")
                errCode = ErrorCode.NETWORK_ERROR
            }
            is ConnectException -> {
                Logger.Log.info("ApiExceptionsConverter", "Failed to connect!")
                errCode = ErrorCode.NETWORK_ERROR
            }
            else -> Logger.Log.error("ApiExceptionsConverter", "Unexpected error!", t)
        }
        return errCode
    }

    /**
     * Only four statuses are mapped; 403 or 503, for example, both give GENERAL_ERROR.
     */
    private fun errorTypeForStatus(status: Int): ErrorCode {
        return when (status) {
            500 -> ErrorCode.INTERNAL_SERVER_ERROR
            400 -> ErrorCode.BAD_REQUEST
            404 -> ErrorCode.NOT_FOUND
            401 -> ErrorCode.UNAUTHORIZED
            else -> ErrorCode.GENERAL_ERROR
        }
    }

    /**
     * Example: a 404 whose body parses but which the hook ignores ends as NOT_FOUND, while a 500
     * skips body parsing entirely and gives INTERNAL_SERVER_ERROR.
     */
    private fun convertHttpException(e: HttpException): ErrorCode {
        // Client errors may carry a more specific error description in the body
        if (e.code() in 400 until 500) {
            // ResponseBody.string() consumes the body, so it can be read only once here. A missing
            // body, or one that isn't JSON (an HTML error page), yields null, which falls through to
            // the status mapping.
            val errorBody = e.response()?.errorBody()?.string()
            val error = try { gson.fromJson(errorBody, ErrorResponse::class.java) } catch (t: JsonParseException) { null }
            if (error != null) {
                val converted = convertErrorResponse(error)
                if (converted != null) {
                    return converted
                }
            }
        }
        return errorTypeForStatus(e.code())
    }

    /**
     * In this class the hook always returns null, so error bodies never change the result unless a
     * subclass overrides this and returns a non-null code.
     */
    protected open fun convertErrorResponse(errorResponse: ErrorResponse): ErrorCode? {
        return null
    }

    companion object
}
