/*
 * Builds the Completable that sends the time zone id stored in settings; the UserData value it
 * receives is not used in the request.
 */
package org.dalverix.android.util

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import org.dalverix.android.model.UserData
import org.dalverix.android.network.request.TimezoneRequest

internal class UserSyncFunction(private val service: DataUpdateService) : Function<UserData, CompletableSource> {

    override fun apply(it: UserData): Completable =
            service.api.submitRequest(TimezoneRequest(service.prefs.timeZoneId))
}
