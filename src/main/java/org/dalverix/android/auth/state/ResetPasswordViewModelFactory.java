/*
 * A Dagger factory holding three providers: one PasswordResetRepository provider and two Scheduler
 * providers, which the constructor stores and create() forwards in the same order. Nothing is
 * resolved at construction. get() queries all three providers each time, so any sharing of the
 * repository or schedulers between view models depends on how those providers are scoped, not on
 * this class.
 */
package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.auth.PasswordResetRepository;

public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {

  /**
   * Unlike the forgot-password factory, only the reset repository is injected, with no
   * AuthRepository or ErrorMapper.
   */
  private final Provider<PasswordResetRepository> repositoryProvider;

  private final Provider<Scheduler> bgSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ResetPasswordViewModelFactory(
      Provider<PasswordResetRepository> repositoryProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static ResetPasswordViewModelFactory create(
      Provider<PasswordResetRepository> repositoryProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ResetPasswordViewModelFactory(
        repositoryProvider,
        bgSchedulerProvider,
        uiSchedulerProvider);
  }

  @Override
  public ResetPasswordViewModel get() {
      // Builds a new ResetPasswordViewModel on each call. Argument order alone pairs
      // bgSchedulerProvider with the second parameter and uiSchedulerProvider with the third, since both
      // are Scheduler providers.
      return new ResetPasswordViewModel(repositoryProvider.get(), bgSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
