package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function
import org.dalverix.android.model.UserData

internal object SettingsStateMapper : Function<UserData, UiStateReducer> {
    override fun apply(data: UserData): UiStateReducer {
        // userOrNull may be null; the reducer receives it unchanged.
        val user = data.userOrNull
        return UserLoadedReducer(user)
    }
}
