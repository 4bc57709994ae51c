package org.dalverix.android.presentation.user.settings.mapping

import e.a.c.e_2
import e.a.o
import org.dalverix.android.model.UserData

/**
 * Holds owner so ThrowableToReducerMapper can reach errorConverter through owner.owner.viewModel.
 */
class UserLoadedMapper(internal val owner: LoadProfileMapper) : e_2<UserData, o<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>> {

    override fun apply(userData: UserData): o<(ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
        // Sends to userData.user.email. Success and failure each end with loading set back to
        // false.
        return owner.viewModel.userActivationRepo.resendActivationEmail(userData.user.email)
            .e()
            .d(ShowLoadingOnRetryReducer)
            .a(o.c(SetEmailSentReducer))
            .e(ThrowableToReducerMapper(this))
    }
}
