/*
 * Builds LibraryViewModel objects from five injected providers, using the same dependency set and
 * order as the book detail factory. The constructor and create just keep the providers. get()
 * resolves one value from each provider at call time and hands them to the LibraryViewModel
 * constructor, so every call repeats all five lookups.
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
 * Supplies LibraryViewModel; nothing is cached, so every get() yields a distinct object.
 */
public final class LibraryViewModelFactory implements Factory<LibraryViewModel> {

  /**
   * Held as providers so that lookups happen on each get() call; whether the result is shared is
   * up to each binding.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  /**
   * Stores the providers without calling them, so a failing provider only shows up inside get().
   */
  public LibraryViewModelFactory(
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
   * Same as the constructor; returns a new factory on each call.
   */
  public static LibraryViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginView> loginViewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new LibraryViewModelFactory(
        authRepositoryProvider,
        loginViewProvider,
        errorMapperProvider,
        schedulerProvider,
        bookRepositoryProvider);
  }

  /**
   * If any provider throws here, the whole get() fails and no view model is returned.
   */
  @Override
  public LibraryViewModel get() {
      // Same constructor order as BookDetailViewModel's factory: AuthRepository, LoginView,
      // ErrorMapper, Scheduler, BookRepository. Distinct types make a misordered call a compile
      // error.
      return new LibraryViewModel(authRepositoryProvider.get(), loginViewProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), bookRepositoryProvider.get());
  }
}
