/*
 * Turns loaded user data into the reducer sequence for resending the activation email to that
 * user's address.
 */
package org.dalverix.android.presentation.user.settings.mapping

import io.reactivex.functions.Function
import io.reactivex.Observable
import org.dalverix.android.model.UserData

class ResendEmailToUserMapper(internal val owner: ResendActivationMapper) : Function<UserData, Observable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>> {

    override fun apply(userData: UserData): Observable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState> {
        // Order: loading=true first, then SetEmailSentReducer once the resend call completes. On
        // failure, onErrorReturn ends the stream with a reducer that stops loading and sets the
        // mapped error.
        return owner.viewModel.userActivationRepo.resendActivationEmail(userData.getUser().email)
            .toObservable<(ProfileViewModel.UiState) -> ProfileViewModel.UiState>()
            .startWith(ShowLoadingOnRetryReducer)
            .concatWith(Observable.just(SetEmailSentReducer))
            .onErrorReturn(ThrowableToReducerMapper(this))
    }
}
