package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;

public final class RegistrationViewModelFactory implements Factory<RegistrationViewModel> {

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Scheduler> bgSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public RegistrationViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static RegistrationViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new RegistrationViewModelFactory(
        authRepositoryProvider,
        bgSchedulerProvider,
        uiSchedulerProvider);
  }

  @Override
  public RegistrationViewModel get() {
    // A new RegistrationViewModel per get(), nothing cached. The two Scheduler providers are
    // indistinguishable by type: bgSchedulerProvider must stay second and uiSchedulerProvider third, or
    // the view model receives them swapped without any compile error.
    return new RegistrationViewModel(authRepositoryProvider.get(), bgSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
