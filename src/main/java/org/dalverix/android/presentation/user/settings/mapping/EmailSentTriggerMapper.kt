package org.dalverix.android.presentation.user.settings.mapping

import e.a.o
import org.dalverix.android.auth.base.Singleton

/**
 * Calls clearUserData, with ShowLoadingReducer and ResetLoadingReducer raising and lowering
 * loading around it.
 */
class EmailSentTriggerMapper(private val viewModel: ProfileViewModel) : e.a.c.e_2<Singleton, e.a.o<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>> {
    override fun apply(it: Singleton): e.a.o<(ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
        return viewModel.authManager.clearUserData()
            .a(o.c(ResetLoadingReducer))
            .d(ShowLoadingReducer)
    }
}
