package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment;
import org.dalverix.android.auth.state.ForgotPasswordViewModel;
import org.dalverix.android.auth.state.LoginView;

public final class ScreenModelFactory {
  /**
   * Forwards all three arguments to provideSignInViewModel unchanged and in order; no state is
   * kept between calls.
   */
  public static ForgotPasswordViewModel provideScreenModel(SignInModule instance,
      ForgotPasswordFragment target, ViewModelProvider.Factory factory, LoginView view) {
    return Preconditions.checkNotNull(instance.provideSignInViewModel(target, factory, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
