/*
 * Dagger factory for PrayersCategoriesViewModel, built from six providers: the auth repository,
 * login view, error mapper, a UI scheduler, a background scheduler and the category repository.
 * The constructor and create only store the providers and resolve none of them. get resolves each
 * provider once per call and passes the results straight to the view model constructor, so every
 * call returns a fresh view model built from what the providers hand out at that moment.
 */
package org.dalverix.android.presentation.viewmodels.prayers;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.category.repository.CategoryRepository;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.state.LoginView;

public final class PrayersCategoriesViewModelFactory implements Factory<PrayersCategoriesViewModel> {

    private final Provider<AuthRepository> authRepository;
    private final Provider<LoginView> loginView;
    private final Provider<ErrorMapper> errorMapper;
    /**
     * These two Scheduler fields differ only in name; the scheduler each one receives depends on
     * the argument position used when the factory is created.
     */
    private final Provider<Scheduler> uiScheduler;
    private final Provider<Scheduler> bgScheduler;
    private final Provider<CategoryRepository> categoryRepository;

    public PrayersCategoriesViewModelFactory(
            Provider<AuthRepository> authRepository,
            Provider<LoginView> loginView,
            Provider<ErrorMapper> errorMapper,
            Provider<Scheduler> uiScheduler,
            Provider<Scheduler> bgScheduler,
            Provider<CategoryRepository> categoryRepository
    ) {
        this.authRepository = authRepository;
        this.loginView = loginView;
        this.errorMapper = errorMapper;
        this.uiScheduler = uiScheduler;
        this.bgScheduler = bgScheduler;
        this.categoryRepository = categoryRepository;
    }

    /**
     * Does the same as the constructor, with the six arguments in the same order as the fields.
     */
    public static PrayersCategoriesViewModelFactory create(
            Provider<AuthRepository> authRepository,
            Provider<LoginView> loginView,
            Provider<ErrorMapper> errorMapper,
            Provider<Scheduler> uiScheduler,
            Provider<Scheduler> bgScheduler,
            Provider<CategoryRepository> categoryRepository
    ) {
        return new PrayersCategoriesViewModelFactory(
                authRepository, loginView, errorMapper, uiScheduler, bgScheduler, categoryRepository
        );
    }


    @Override
    public PrayersCategoriesViewModel get() {
        // The argument order mirrors the constructor; uiScheduler and bgScheduler share a type, so
        // swapping them would still compile.
        return new PrayersCategoriesViewModel(
                authRepository.get(),
                loginView.get(),
                errorMapper.get(),
                uiScheduler.get(),
                bgScheduler.get(),
                categoryRepository.get()
        );
    }
}
