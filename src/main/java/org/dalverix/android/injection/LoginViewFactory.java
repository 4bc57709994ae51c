/*
 * Adapts AppModule's provideLoginView to the Factory interface: create wraps a module, and get
 * delegates to the static provideLoginView. Whether instances repeat depends on the module, and
 * AppModule hands back the same LoginView each time.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.auth.state.LoginView;

/**
 * Supplies a LoginView from AppModule. provideLoginView runs on each get() and must not return
 * null.
 */
public final class LoginViewFactory implements Factory<LoginView> {
  private final AppModule appModule;

  public LoginViewFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public LoginView get() {
    return provideLoginView(appModule);
  }

  public static LoginViewFactory create(AppModule appModule) {
    return new LoginViewFactory(appModule);
  }

  public static LoginView provideLoginView(AppModule instance) {
    LoginView loginView = instance.provideLoginView();
    // A null result throws a NullPointerException with this message here instead of being
    // returned.
    Preconditions.checkNotNull(loginView, "Cannot return null from a non-@Nullable @Provides method");
    return loginView;
  }
}
