/*
 * Dagger factory for UserSettingsViewModel, built from providers of the auth repository, login
 * view, error mapper, a UI scheduler and the settings repository. The constructor and create only
 * store the providers. get resolves each one once per call and passes the results to the view
 * model constructor, so every call returns a new view model.
 */
package org.dalverix.android.presentation.viewmodels.user.settings;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import org.dalverix.android.auth.settings.SettingsRepository;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;

public final class UserSettingsViewModelFactory implements Factory<UserSettingsViewModel> {

    private final Provider<AuthRepository> authRepository;
    private final Provider<LoginView> loginView;
    private final Provider<ErrorMapper> errorMapper;
    private final Provider<Scheduler> uiScheduler;
    /**
     * Placed last in every parameter list of this class, after the scheduler, and passed last to
     * the view model as well.
     */
    private final Provider<SettingsRepository> settingsRepository;

    public UserSettingsViewModelFactory(
            Provider<AuthRepository> authRepository,
            Provider<LoginView> loginView,
            Provider<ErrorMapper> errorMapper,
            Provider<Scheduler> uiScheduler,
            Provider<SettingsRepository> settingsRepository
    ) {
        this.authRepository = authRepository;
        this.loginView = loginView;
        this.errorMapper = errorMapper;
        this.uiScheduler = uiScheduler;
        this.settingsRepository = settingsRepository;
    }

    public static UserSettingsViewModelFactory create(
            Provider<AuthRepository> authRepository,
            Provider<LoginView> loginView,
            Provider<ErrorMapper> errorMapper,
            Provider<Scheduler> uiScheduler,
            Provider<SettingsRepository> settingsRepository
    ) {
        // Does the same as the constructor, with the five arguments in the same order.
        return new UserSettingsViewModelFactory(
                authRepository, loginView, errorMapper, uiScheduler, settingsRepository
        );
    }

    @Override
    public UserSettingsViewModel get() {
        // The order is auth repository, login view, error mapper, scheduler, settings repository,
        // and must match UserSettingsViewModel's constructor.
        return new UserSettingsViewModel(
                authRepository.get(),
                loginView.get(),
                errorMapper.get(),
                uiScheduler.get(),
                settingsRepository.get()
        );
    }
}
