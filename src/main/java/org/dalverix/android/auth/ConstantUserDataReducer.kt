/*
 * A reducer that ignores the current state and always returns the stored userData.
 */
package org.dalverix.android.auth

import org.dalverix.android.model.UserData

internal class ConstantUserDataReducer(private val userData: UserData) : (UserData) -> UserData {
    override fun invoke(it: UserData) = userData
}
