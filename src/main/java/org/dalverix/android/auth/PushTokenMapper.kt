/*
 * Ensures login and register get a non-empty push token. A non-empty input passes straight
 * through. An empty one first runs InstanceIdDeleter and then waits for the first non-empty value
 * on pushTokenChanges, failing if that stream ends without one.
 */
package org.dalverix.android.auth

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PushTokenMapper(
    private val authRepository: AuthRepository
) : Function<String, Single<String>> {
    override fun apply(pushToken: String): Single<String> {
        return if (pushToken.isEmpty()) {
            val deleteInstanceId = Completable.fromCallable(InstanceIdDeleter.INSTANCE)
            deleteInstanceId.andThen(
                authRepository.prefs.pushTokenChanges
                    .filter(NonEmptyTokenPredicate)
                    .firstOrError()
            )
        } else {
            Single.just(pushToken)
        }
    }
}
