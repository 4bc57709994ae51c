/*
 * The Function that SettingsRepository.userSettings uses to convert each fetched
 * UserSettingsResponse into UserSettings through the toNotificationSettings extension.
 */
package org.dalverix.android.auth.settings

import io.reactivex.functions.Function
import org.dalverix.android.mapper.convert.toNotificationSettings
import org.dalverix.android.model.UserSettings
import org.dalverix.android.network.response.UserSettingsResponse

internal object UserSettingsMapper : Function<UserSettingsResponse, UserSettings> {
    override fun apply(response: UserSettingsResponse): UserSettings {
        return response.toNotificationSettings()
    }
}
