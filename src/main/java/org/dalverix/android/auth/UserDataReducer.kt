/*
 * The scan accumulator for AuthRepository: it applies the incoming reducer to the current state
 * and returns the result as the new state.
 */
package org.dalverix.android.auth

import io.reactivex.functions.BiFunction
import org.dalverix.android.model.UserData

internal object UserDataReducer : BiFunction<UserData, (UserData) -> UserData, UserData> {
    override fun apply(data: UserData, reducer: (UserData) -> UserData): UserData {
        return reducer(data)
    }
}
