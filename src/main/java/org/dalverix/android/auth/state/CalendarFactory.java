package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.auth.PasswordResetRepository;

public final class CalendarFactory implements Factory<ResetPasswordViewModel> {

  private final Provider<PasswordResetRepository> calendarProvider;

  private final Provider<Scheduler> networkProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CalendarFactory(
      Provider<PasswordResetRepository> calendarProvider,
      Provider<Scheduler> networkProvider,
      Provider<Scheduler> schedulerProvider) {
    this.calendarProvider = calendarProvider;
    this.networkProvider = networkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CalendarFactory create(
      Provider<PasswordResetRepository> calendarProvider,
      Provider<Scheduler> networkProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CalendarFactory(
        calendarProvider,
        networkProvider,
        schedulerProvider);
  }

  @Override
  public ResetPasswordViewModel get() {
      // Builds a new ResetPasswordViewModel on each call. Argument order alone pairs
      // networkProvider with the second parameter and schedulerProvider with the third, since both
      // are Scheduler providers.
      return new ResetPasswordViewModel(calendarProvider.get(), networkProvider.get(), schedulerProvider.get());
  }
}
