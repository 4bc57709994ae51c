/*
 * The registration counterpart of LoginTransformer. It carries name, email and password and
 * flatMaps the resolved push token into RegisterWithPushToken, passing itself so those fields
 * travel along.
 */
package org.dalverix.android.auth

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.dalverix.android.network.response.AuthResponse

internal class RegisterTransformer(
    internal val authRepository: AuthRepository,
    internal val name: String,
    internal val email: String,
    internal val password: String
) : SingleTransformer<String, AuthResponse> {
    override fun apply(pushTokenSingle: Single<String>): SingleSource<AuthResponse> {
        return pushTokenSingle.flatMap(RegisterWithPushToken(this))
    }
}
