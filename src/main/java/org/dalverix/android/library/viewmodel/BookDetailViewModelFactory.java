/*
 * Builds BookDetailViewModel objects from five injected providers. The constructor and the static
 * create method only store the providers, so no dependency is resolved until get(). get() then
 * asks each provider once per call and passes the five values to the view model's constructor.
 * Whether a dependency is shared between view models depends on each provider's binding, not on
 * this class.
 */
package org.dalverix.android.library.viewmodel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.h.sync.BookRepository;
import org.dalverix.android.auth.state.LoginView;

/**
 * Supplies BookDetailViewModel; nothing is cached, so every get() yields a distinct object.
 */
public final class BookDetailViewModelFactory implements Factory<BookDetailViewModel> {

  /**
   * Providers rather than values are kept, so each get() receives whatever the binding supplies at
   * that moment, either a fresh or a shared object.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  /**
   * Only assigns fields, so a provider that fails is not noticed until get() calls it.
   */
  public BookDetailViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginView> loginViewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginViewProvider = loginViewProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static BookDetailViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginView> loginViewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new BookDetailViewModelFactory(
        authRepositoryProvider,
        loginViewProvider,
        errorMapperProvider,
        schedulerProvider,
        bookRepositoryProvider);
  }

  @Override
  public BookDetailViewModel get() {
      // Dependencies go in constructor order: AuthRepository, LoginView, ErrorMapper, Scheduler,
      // BookRepository. All five types differ, so a misordered call fails to compile rather than
      // swapping values.
      return new BookDetailViewModel(authRepositoryProvider.get(), loginViewProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), bookRepositoryProvider.get());
  }
}
