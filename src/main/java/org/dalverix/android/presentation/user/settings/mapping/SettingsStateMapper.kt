/*
 * Turns a UserData emission into a state reducer by extracting its user, which may be null, and
 * passing it to UserLoadedReducer.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function
import org.dalverix.android.model.UserData

internal object SettingsStateMapper : Function<UserData, (ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
    override fun apply(data: UserData): (ProfileViewModel.UiState) -> ProfileViewModel.UiState {
        val user = data.getUserOrNull()
        return UserLoadedReducer(user)
    }
}
