/*
 * A Dagger factory for ForgotPasswordViewModel that stores five providers and resolves none of
 * them until get(). The constructor and create() take the same five parameters in the same order:
 * the password reset repository, the auth repository, the error mapper, then the two schedulers.
 * create() simply forwards them. Because both scheduler providers share a type, keeping this order
 * in all three places is the only thing that decides which scheduler ends up in each of the view
 * model's last two parameters.
 */
package org.dalverix.android.auth.state;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.auth.PasswordResetRepository;

public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {

  private final Provider<PasswordResetRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The single-type import pins this to model.error.ErrorMapper, the type that EmailSubmitter
   * takes as its errorMapper and imports under the alias ErrorsConverter.
   */
  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> bgSchedulerProvider;

  /**
   * Same type as bgSchedulerProvider; the constructor and create() rely on position alone to tell
   * them apart.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public ForgotPasswordViewModelFactory(
      Provider<PasswordResetRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static ForgotPasswordViewModelFactory create(
      Provider<PasswordResetRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> bgSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ForgotPasswordViewModelFactory(
        repositoryProvider,
        authRepositoryProvider,
        errorMapperProvider,
        bgSchedulerProvider,
        uiSchedulerProvider);
  }

  @Override
  public ForgotPasswordViewModel get() {
      // Each get() fetches all five dependencies anew and builds a new ForgotPasswordViewModel.
      // Order must match its constructor: PasswordResetRepository, AuthRepository, ErrorMapper,
      // then the two schedulers.
      return new ForgotPasswordViewModel(repositoryProvider.get(), authRepositoryProvider.get(), errorMapperProvider.get(), bgSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
