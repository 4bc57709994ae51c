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
public final class ListPresenterFactory2 implements Factory<LibraryViewModel> {

  private final Provider<AuthRepository> networkProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BookRepository> storageProvider;

  public ListPresenterFactory2(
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

  public static ListPresenterFactory2 create(
      Provider<AuthRepository> networkProvider,
      Provider<LoginView> viewProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BookRepository> storageProvider) {
    return new ListPresenterFactory2(
        networkProvider,
        viewProvider,
        errorMapperProvider,
        schedulerProvider,
        storageProvider);
  }

  @Override
  public LibraryViewModel get() {
      // Same constructor order as BookDetailViewModel's factory: AuthRepository, LoginView,
      // ErrorMapper, Scheduler, BookRepository. Distinct types make a misordered call a compile
      // error.
      return new LibraryViewModel(networkProvider.get(), viewProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), storageProvider.get());
  }
}
