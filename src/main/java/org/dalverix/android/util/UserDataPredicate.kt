package org.dalverix.android.util

import org.dalverix.android.model.UserData

internal object UserDataPredicate : e.a.c.g_2<UserData> {
    /**
     * Passes only when a user token exists and the user is active.
     */
    override fun test(userData: UserData) = userData.hasUserToken() && userData.user.isActive()
}
