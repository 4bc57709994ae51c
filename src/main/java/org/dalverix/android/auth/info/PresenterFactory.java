package org.dalverix.android.auth.info;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.calendar.repository.CalendarRepository;
import org.dalverix.android.auth.state.LoginView;

/**
 * Factory for InfoViewModel; it keeps no instance, so callers needing one shared object must cache
 * it themselves.
 */
public final class PresenterFactory implements Factory<InfoViewModel> {

  private final Provider<AuthRepository> networkProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CalendarRepository> uiSchedulerProvider;

  public PresenterFactory(
      Provider<AuthRepository> networkProvider,
      Provider<LoginView> viewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CalendarRepository> uiSchedulerProvider) {
    this.networkProvider = networkProvider;
    this.viewProvider = viewProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static PresenterFactory create(
      Provider<AuthRepository> networkProvider,
      Provider<LoginView> viewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CalendarRepository> uiSchedulerProvider) {
    return new PresenterFactory(
        networkProvider,
        viewProvider,
        errorMapperProvider,
        schedulerProvider,
        uiSchedulerProvider);
  }

  @Override
  public InfoViewModel get() {
    // Each get() makes a new InfoViewModel, fetching all five providers again. Arguments follow
    // constructor order: AuthRepository, LoginView, ErrorMapper, Scheduler, CalendarRepository.
    // All five types differ, so misordering fails at compile time.
    return new InfoViewModel(networkProvider.get(), viewProvider.get(), errorMapperProvider.get(),
            schedulerProvider.get(), uiSchedulerProvider.get());
  }
}
