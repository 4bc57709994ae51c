package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Scheduler> bgSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public LoginViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static LoginViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new LoginViewModelFactory(
        authRepositoryProvider,
        bgSchedulerProvider,
        uiSchedulerProvider);
  }

  @Override
  public LoginViewModel get() {
    // Every get() builds a new LoginViewModel from freshly fetched dependencies. bgSchedulerProvider
    // and uiSchedulerProvider share the Scheduler type, so only their argument order keeps them
    // apart; swapping them still compiles.
    return new LoginViewModel(authRepositoryProvider.get(), bgSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
