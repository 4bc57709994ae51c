/*
 * Reads and changes the user's notification settings through NetworkService, subscribing every
 * call on netScheduler. userSettings fetches the settings and converts them with
 * UserSettingsMapper, while the two setters build a request and return the call's Completable.
 */
package org.dalverix.android.auth.settings

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import org.dalverix.android.mapper.convert.apiName
import org.dalverix.android.model.EventType
import org.dalverix.android.model.UserSettings
import org.dalverix.android.network.NetworkService
import org.dalverix.android.network.request.NotificationsTimeChangeRequest
import org.dalverix.android.network.request.NotificationsTypeEnablingRequest

class SettingsRepository(
    private val api: NetworkService,
    private val netScheduler: Scheduler
) {
    /**
     * Being a getter, each access builds a new Single and a new fetch, with nothing cached between
     * reads.
     */
    val userSettings: Single<UserSettings>
        get() = api.fetchUserSettings()
            .subscribeOn(netScheduler)
            .map(UserSettingsMapper)

    fun setNotifications(notificationsType: EventType, enabled: Boolean): Completable {
        // apiName() converts the EventType for the request, and the same request object serves
        // both enabling and disabling.
        val request = NotificationsTypeEnablingRequest(notificationsType.apiName())
        // Only the NetworkService call differs: enabled uses updatePushSettings, disabled uses
        // deletePushSettings.
        return (if (enabled) api.updatePushSettings(request) else api.deletePushSettings(request))
            .subscribeOn(netScheduler)
    }

    fun setNotificationsTime(notificationsTime: String): Completable {
        val request = NotificationsTimeChangeRequest(notificationsTime)
        return api.submitRequest(request).subscribeOn(netScheduler)
    }

}
