/*
 * Maps UserData to whether it holds a user token, meaning authorized.
 */
package org.dalverix.android.auth.base

import io.reactivex.functions.Function
import org.dalverix.android.model.UserData

internal object IsAuthorizedMapper : Function<UserData, Boolean> {
    override fun apply(data: UserData) = data.hasUserToken()
}
