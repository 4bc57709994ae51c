/*
 * Lets through only user data that has a user token.
 */
package org.dalverix.android.auth.state

import io.reactivex.functions.Predicate
import org.dalverix.android.model.UserData

internal object DataValidPredicate : Predicate<UserData> {
    override fun test(data: UserData) = data.hasUserToken()
}
