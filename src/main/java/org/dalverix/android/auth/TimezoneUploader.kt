/*
 * The last step of login and register. For a user with hasUserRole, it sends the stored timezone
 * id through NetworkService and runs ClearTimeZoneChangedAction on completion. For any other user
 * it completes at once.
 */
package org.dalverix.android.auth

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import org.dalverix.android.model.User
import org.dalverix.android.network.request.TimezoneRequest

internal class TimezoneUploader(
    @JvmField internal val authRepository: AuthRepository
) : Function<User, CompletableSource> {
    override fun apply(user: User): CompletableSource {
        return if (user.hasUserRole) {
            // Set synchronously inside apply, before the request is subscribed. If the request
            // fails, nothing here resets it.
            authRepository.prefs.timeZoneChanged = true

            authRepository.api.get()
                .submitRequest(TimezoneRequest(authRepository.prefs.timeZoneId))
                .doOnComplete(ClearTimeZoneChangedAction(this))
        } else Completable.complete()
    }
}
