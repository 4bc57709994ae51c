package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;

public final class SessionFactory implements Factory<LoginViewModel> {

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Scheduler> networkProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SessionFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> networkProvider,
      Provider<Scheduler> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkProvider = networkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SessionFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> networkProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SessionFactory(
        authRepositoryProvider,
        networkProvider,
        schedulerProvider);
  }

  @Override
  public LoginViewModel get() {
    // Every get() builds a new LoginViewModel from freshly fetched dependencies. networkProvider
    // and schedulerProvider share the Scheduler type, so only their argument order keeps them
    // apart; swapping them still compiles.
    return new LoginViewModel(authRepositoryProvider.get(), networkProvider.get(), schedulerProvider.get());
  }
}
