package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.auth.state.LoginView;

/**
 * Despite its name, this supplies a LoginView from AppModule. provideLoginView runs on each get()
 * and must not return null.
 */
public final class ServiceProviderFactory implements Factory<LoginView> {
  private final AppModule appModule;

  public ServiceProviderFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public LoginView get() {
    return provideLoginView(appModule);
  }

  public static ServiceProviderFactory create(AppModule appModule) {
    return new ServiceProviderFactory(appModule);
  }

  public static LoginView provideLoginView(AppModule instance) {
    LoginView loginView = instance.provideLoginView();
    Preconditions.checkNotNull(loginView, "Cannot return null from a non-@Nullable @Provides method");
    return loginView;
  }
}
