/*
 * Static entry point that builds ForgotPasswordViewModel by calling the module's
 * provideForgotPasswordViewModel and rejecting a null result through Preconditions.checkNotNull
 * with the message shown. The module method obtains the fragment-scoped view model and sets its
 * navigation to authNavigation on each call.
 */
package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment;
import org.dalverix.android.auth.state.ForgotPasswordViewModel;
import org.dalverix.android.auth.state.LoginView;

public final class ForgotPasswordModule_ProvideForgotPasswordViewModelFactory {
  /**
   * Forwards all three arguments to provideForgotPasswordViewModel unchanged and in order; no state is
   * kept between calls.
   */
  public static ForgotPasswordViewModel provideForgotPasswordViewModel(ForgotPasswordModule instance,
      ForgotPasswordFragment target, ViewModelProvider.Factory factory, LoginView authNavigation) {
    return Preconditions.checkNotNull(instance.provideForgotPasswordViewModel(target, factory, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
