/*
 * Maps each resend trigger to a fresh observable of profile UI reducers built from the current
 * user data.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function
import io.reactivex.Observable
import org.dalverix.android.auth.base.Singleton

/**
 * Each trigger reads authManager.userData and passes it to ResendEmailToUserMapper.
 */
class ResendActivationMapper(internal val viewModel: ProfileViewModel) : Function<Singleton, Observable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>> {
    override fun apply(it: Singleton): Observable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
        // take(1) uses only the first userData emission, so later updates never send another
        // email.
        return viewModel.authManager
            .userData
            .take(1L)
            .flatMap(ResendEmailToUserMapper(this))
    }
}
