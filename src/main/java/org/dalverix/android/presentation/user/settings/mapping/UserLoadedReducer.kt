/*
 * Reducer built from a possibly null user: it stores the user and sets isAuthorized from whether
 * one is present. E.g. null gives isAuthorized=false and user=null, while a user gives true.
 */
package org.dalverix.android.presentation.user.settings.mapping

import org.dalverix.android.model.User

class UserLoadedReducer(private val user: User?) : (ProfileViewModel.UiState) -> ProfileViewModel.UiState {

    override fun invoke(uiState: ProfileViewModel.UiState): ProfileViewModel.UiState {
        return uiState.run {
            copy(
                isAuthorized = this@UserLoadedReducer.user != null,
                user = this@UserLoadedReducer.user
            )
        }
    }

}
