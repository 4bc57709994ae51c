/*
 * Sends the two password reset calls to AuthApi on netScheduler. Each call uses a locale string
 * read from the Provider when the method is called, not when the result is subscribed.
 */
package org.dalverix.android.auth

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Provider
import org.dalverix.android.mapper.ApiResult
import org.dalverix.android.network.AuthApi
import org.dalverix.android.network.request.RequestResetPasswordRequest
import org.dalverix.android.network.request.ResetPasswordRequest

class PasswordResetRepository(
    private val api: AuthApi,
    private val locale: Provider<String>,
    private val netScheduler: Scheduler,
    internal val errorConverter: ResetPasswordErrorConverter
) {

    fun requestPasswordReset(email: String): Completable {
        val locale = locale.get()
        val request = RequestResetPasswordRequest(email = email)
        return api.requestPasswordReset(locale, request)
            .subscribeOn(netScheduler)
    }

    /**
     * Unlike requestPasswordReset, errors never reach the caller. Completion becomes
     * EmptyResultCallable's value, and any error becomes a failed ApiResult via
     * ResetPasswordErrorConverter.
     */
    fun resetPassword(token: String, newPassword: String): Single<ApiResult> {
        val locale = locale.get()
        val request = ResetPasswordRequest(token, newPassword)
        return api.resetPassword(locale, request)
            .subscribeOn(netScheduler)
            .toSingle(EmptyResultCallable.INSTANCE)
            .onErrorReturn(ResetPasswordErrorMapper(this))
    }
}
