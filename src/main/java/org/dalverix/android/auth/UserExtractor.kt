/*
 * Pulls the User out of UserData in the authenticate chain so TimezoneUploader receives it.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Function
import org.dalverix.android.model.User
import org.dalverix.android.model.UserData

internal object UserExtractor : Function<UserData, User> {
    /**
     * Throws when UserData has no user.
     */
    override fun apply(userData: UserData) = userData.getUser()
}
