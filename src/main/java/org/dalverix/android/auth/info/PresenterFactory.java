/*
 * Builds an InfoViewModel from five providers. The constructor and create only store the
 * providers, and nothing is resolved until get is called. Each get asks every provider once and
 * passes the results to a new InfoViewModel, so two calls give two separate view models.
 */
package org.dalverix.android.auth.info;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.calendar.repository.CalendarRepository;
import org.dalverix.android.auth.state.LoginView;

public final class PresenterFactory implements Factory<InfoViewModel> {

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CalendarRepository> repositoryProvider;

  public PresenterFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginView> loginViewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CalendarRepository> repositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginViewProvider = loginViewProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor, with no null check on any
   * argument.
   */
  public static PresenterFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginView> loginViewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CalendarRepository> repositoryProvider) {
    return new PresenterFactory(
        authRepositoryProvider,
        loginViewProvider,
        errorMapperProvider,
        uiSchedulerProvider,
        repositoryProvider);
  }

  @Override
  public InfoViewModel get() {
    // Providers are asked in the order they are passed, once each. Whether a provider hands back a
    // shared or a fresh object depends on that provider.
    return new InfoViewModel(authRepositoryProvider.get(), loginViewProvider.get(), errorMapperProvider.get(),
            uiSchedulerProvider.get(), repositoryProvider.get());
  }
}
