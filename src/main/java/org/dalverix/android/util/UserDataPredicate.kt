/*
 * Passes user data only when it has a user token and the user is activated.
 */
package org.dalverix.android.util

import io.reactivex.functions.Predicate
import org.dalverix.android.model.UserData

internal object UserDataPredicate : Predicate<UserData> {
    override fun test(userData: UserData) = userData.hasUserToken() && !userData.getUser().isNotActivated
}
