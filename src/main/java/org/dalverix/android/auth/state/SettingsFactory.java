package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.auth.PasswordResetRepository;

public final class SettingsFactory implements Factory<ForgotPasswordViewModel> {

  private final Provider<PasswordResetRepository> calendarProvider;

  private final Provider<AuthRepository> networkProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Same type as schedulerProvider; the constructor and create() rely on position alone to tell
   * them apart.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public SettingsFactory(
      Provider<PasswordResetRepository> calendarProvider,
      Provider<AuthRepository> networkProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.calendarProvider = calendarProvider;
    this.networkProvider = networkProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static SettingsFactory create(
      Provider<PasswordResetRepository> calendarProvider,
      Provider<AuthRepository> networkProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new SettingsFactory(
        calendarProvider,
        networkProvider,
        errorMapperProvider,
        schedulerProvider,
        uiSchedulerProvider);
  }

  @Override
  public ForgotPasswordViewModel get() {
      // Each get() fetches all five dependencies anew and builds a new ForgotPasswordViewModel.
      // Order must match its constructor: PasswordResetRepository, AuthRepository, ErrorMapper,
      // then the two schedulers.
      return new ForgotPasswordViewModel(calendarProvider.get(), networkProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), uiSchedulerProvider.get());
  }
}
