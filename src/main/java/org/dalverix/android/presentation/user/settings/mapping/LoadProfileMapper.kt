package org.dalverix.android.presentation.user.settings.mapping

import e.a.c.e_2
import e.a.o
import org.dalverix.android.auth.base.Singleton

/**
 * Each trigger reads authManager.userData and passes it to UserLoadedMapper.
 */
class LoadProfileMapper(internal val viewModel: ProfileViewModel) : e_2<Singleton, o<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>> {
    override fun apply(it: Singleton): o<(ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
        return viewModel.authManager
            .userData
            .d(1L)
            .b(UserLoadedMapper(this))
    }
}
