/*
 * Wraps each new UserData in a ConstantUserDataReducer, so AuthRepository's scan replaces its
 * state with that value.
 */
package org.dalverix.android.auth

import io.reactivex.functions.Function
import org.dalverix.android.model.UserData

internal object ReducerFactory : Function<UserData, (UserData) -> UserData> {
    override fun apply(userData: UserData): (UserData) -> UserData = ConstantUserDataReducer(userData)
}
