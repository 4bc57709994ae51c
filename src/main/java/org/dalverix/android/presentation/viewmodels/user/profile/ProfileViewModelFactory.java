/*
 * Dagger factory for ProfileViewModel, built from providers of the auth repository, activation
 * repository, an error mapper and a UI scheduler. The constructor and create only store the
 * providers. get resolves each one once per call and builds a new view model every time.
 */
package org.dalverix.android.presentation.viewmodels.user.profile;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import org.dalverix.android.auth.ActivationRepository;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {

    private final Provider<AuthRepository> authRepository;
    private final Provider<ActivationRepository> activationRepository;
    private final Provider<ErrorMapper> errorMapper;
    private final Provider<Scheduler> uiScheduler;

    public ProfileViewModelFactory(
            Provider<AuthRepository> authRepository,
            Provider<ActivationRepository> activationRepository,
            Provider<ErrorMapper> errorMapper,
            Provider<Scheduler> uiScheduler
    ) {
        this.authRepository = authRepository;
        this.activationRepository = activationRepository;
        this.errorMapper = errorMapper;
        this.uiScheduler = uiScheduler;
    }

    public static ProfileViewModelFactory create(
            Provider<AuthRepository> authRepository,
            Provider<ActivationRepository> activationRepository,
            Provider<ErrorMapper> errorMapper,
            Provider<Scheduler> uiScheduler) {
        // Does the same as the constructor, with the four arguments in the same order.
        return new ProfileViewModelFactory(
                authRepository, activationRepository, errorMapper, uiScheduler
        );
    }

    @Override
    public ProfileViewModel get() {
        // The order here is auth repository first, then activation repository, error mapper and
        // scheduler, and must match ProfileViewModel's constructor.
        return new ProfileViewModel(
                authRepository.get(),
                activationRepository.get(),
                errorMapper.get(),
                uiScheduler.get()
        );
    }
}
