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
public final class ListPresenterFactory implements Factory<BookDetailViewModel> {

  private final Provider<AuthRepository> networkProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BookRepository> storageProvider;

  public ListPresenterFactory(
      Provider<AuthRepository> networkProvider,
      Provider<LoginView> viewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BookRepository> storageProvider) {
    this.networkProvider = networkProvider;
    this.viewProvider = viewProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
  }

  public static ListPresenterFactory create(
      Provider<AuthRepository> networkProvider,
      Provider<LoginView> viewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BookRepository> storageProvider) {
    return new ListPresenterFactory(
        networkProvider,
        viewProvider,
        errorMapperProvider,
        schedulerProvider,
        storageProvider);
  }

  @Override
  public BookDetailViewModel get() {
      // Dependencies go in constructor order: AuthRepository, LoginView, ErrorMapper, Scheduler,
      // BookRepository. All five types differ, so a misordered call fails to compile rather than
      // swapping values.
      return new BookDetailViewModel(networkProvider.get(), viewProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), storageProvider.get());
  }
}
