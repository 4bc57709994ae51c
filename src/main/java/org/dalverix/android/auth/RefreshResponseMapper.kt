/*
 * RxJava function that maps each AuthResponse to UserData through authManager.toUserData; its
 * input type matches what RefreshAuthMapper's Single emits.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Function
import org.dalverix.android.model.UserData
import org.dalverix.android.network.response.AuthResponse

internal class RefreshResponseMapper(
    private val authManager: AuthRepository
) : Function<AuthResponse, UserData> {
    override fun apply(authResponse: AuthResponse): UserData = authManager.toUserData(authResponse)
}
