/*
 * Plugs login into AuthRepository's shared authenticate chain. It flatMaps the resolved push token
 * into LoginWithPushToken, which reads this transformer's repository, email and password fields.
 */
package org.dalverix.android.auth

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.dalverix.android.network.response.AuthResponse

internal class LoginTransformer(
    internal val authRepository: AuthRepository,
    internal val email: String,
    internal val password: String
) : SingleTransformer<String, AuthResponse> {
    override fun apply(pushTokenSingle: Single<String>): SingleSource<AuthResponse> {
        return pushTokenSingle.flatMap(LoginWithPushToken(this))
    }
}
