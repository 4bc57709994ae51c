/*
 * Adapts AuthRepository.toUserData to an RxJava Function, so the authenticate chain maps each
 * AuthResponse into UserData.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Function
import org.dalverix.android.model.UserData
import org.dalverix.android.network.response.AuthResponse

internal class AuthResponseMapper(
    private val authRepository: AuthRepository
) : Function<AuthResponse, UserData> {
    override fun apply(authResponse: AuthResponse): UserData {
        return authRepository.toUserData(authResponse)
    }
}
