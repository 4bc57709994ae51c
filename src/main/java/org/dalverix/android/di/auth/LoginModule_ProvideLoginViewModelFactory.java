package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.LoginFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.auth.state.LoginViewModel;

public final class LoginModule_ProvideLoginViewModelFactory {
  /**
   * Forwards target, factory and authNavigation to provideLoginViewModel unchanged; every call gets its
   * result from the module again.
   */
  public static LoginViewModel provideLoginViewModel(LoginModule instance,
      LoginFragment target, ViewModelProvider.Factory factory, LoginView authNavigation) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(target, factory, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
