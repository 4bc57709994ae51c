/*
 * Dagger factory for UserActivationViewModel, built from providers of the activation repository,
 * auth repository, a UI scheduler and an error mapper. The constructor and create only store the
 * providers. get resolves each one once per call and builds a new view model every time.
 */
package org.dalverix.android.presentation.viewmodels.user.activation;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import org.dalverix.android.activation.UserActivationViewModel;
import org.dalverix.android.auth.ActivationRepository;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;

public final class UserActivationViewModelFactory implements Factory<UserActivationViewModel> {

    private final Provider<ActivationRepository> activationRepository;
    private final Provider<AuthRepository> authRepository;
    /**
     * The only Scheduler provider here; it is passed third, between the auth repository and the
     * error mapper.
     */
    private final Provider<Scheduler> uiScheduler;
    private final Provider<ErrorMapper> errorMapper;

    public UserActivationViewModelFactory(
            Provider<ActivationRepository> activationRepository,
            Provider<AuthRepository> authRepository,
            Provider<Scheduler> uiScheduler,
            Provider<ErrorMapper> errorMapper
    ) {
        this.activationRepository = activationRepository;
        this.authRepository = authRepository;
        this.uiScheduler = uiScheduler;
        this.errorMapper = errorMapper;
    }

    public static UserActivationViewModelFactory create(
            Provider<ActivationRepository> activationRepository,
            Provider<AuthRepository> authRepository,
            Provider<Scheduler> uiScheduler,
            Provider<ErrorMapper> errorMapper
    ) {
        // Does the same as the constructor, with the four arguments in the same order.
        return new UserActivationViewModelFactory(
                activationRepository, authRepository, uiScheduler, errorMapper
        );
    }

    @Override
    public UserActivationViewModel get() {
        // The order is activation repository, auth repository, scheduler, error mapper, and must
        // match UserActivationViewModel's constructor.
        return new UserActivationViewModel(
                activationRepository.get(),
                authRepository.get(),
                uiScheduler.get(),
                errorMapper.get()
        );
    }
}
