package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;

public final class ProfileFactory implements Factory<RegistrationViewModel> {

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Scheduler> networkProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProfileFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> networkProvider,
      Provider<Scheduler> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkProvider = networkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ProfileFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> networkProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProfileFactory(
        authRepositoryProvider,
        networkProvider,
        schedulerProvider);
  }

  @Override
  public RegistrationViewModel get() {
    // A new RegistrationViewModel per get(), nothing cached. The two Scheduler providers are
    // indistinguishable by type: networkProvider must stay second and schedulerProvider third, or
    // the view model receives them swapped without any compile error.
    return new RegistrationViewModel(authRepositoryProvider.get(), networkProvider.get(), schedulerProvider.get());
  }
}
