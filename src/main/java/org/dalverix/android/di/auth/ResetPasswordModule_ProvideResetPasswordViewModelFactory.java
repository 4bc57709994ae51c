/*
 * Produces ResetPasswordViewModel by calling ResetPasswordModule.provideResetPasswordViewModel
 * with the fragment, factory and navigation. The navigation argument has the type that
 * ResetPasswordModule_ProvideResetPasswordNavigationFactory returns, where it is the
 * BackToFirstLevelNavigator passed in. A null result throws from Preconditions.checkNotNull rather
 * than being returned.
 */
package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;
import org.dalverix.android.auth.state.ResetPasswordNavigation;
import org.dalverix.android.auth.state.ResetPasswordViewModel;

public final class ResetPasswordModule_ProvideResetPasswordViewModelFactory {
  /**
   * navigation reaches provideResetPasswordViewModel as the ResetPasswordNavigation, after target and factory,
   * all unchanged and in order.
   */
  public static ResetPasswordViewModel provideResetPasswordViewModel(ResetPasswordModule instance,
      ResetPasswordFragment target, ViewModelProvider.Factory factory, ResetPasswordNavigation navigation) {
    return Preconditions.checkNotNull(instance.provideResetPasswordViewModel(target, factory, navigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
