/*
 * Each method builds a request, sends it through NetworkService.submitRequest and subscribes on
 * netScheduler, returning that Completable to the caller.
 */
package org.dalverix.android.auth

import io.reactivex.Completable
import io.reactivex.Scheduler
import org.dalverix.android.network.NetworkService
import org.dalverix.android.network.request.ActivateEmailRequest
import org.dalverix.android.network.request.ResendActivationEmailRequest

class ActivationRepository(
    private val api: NetworkService,
    private val netScheduler: Scheduler
) {
    fun resendActivationEmail(email: String): Completable {
        val request = ResendActivationEmailRequest(email = email)
        return api.submitRequest(request)
            .subscribeOn(netScheduler)
    }

    fun activateEmail(email: String, expire: String, checksum: String): Completable {
        // Arguments go to ActivateEmailRequest by position, so email, expire and checksum must
        // keep that constructor's order.
        val request = ActivateEmailRequest(email, expire, checksum)
        return api.submitRequest(request)
            .subscribeOn(netScheduler)
    }
}
