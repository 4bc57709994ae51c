package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;
import org.dalverix.android.auth.state.ResetPasswordNavigation;
import org.dalverix.android.auth.state.ResetPasswordViewModel;

public final class ContentModelFactory {
  /**
   * recoveryFlow reaches provideResetPasswordViewModel as the ResetPasswordNavigation, after target and factory,
   * all unchanged and in order.
   */
  public static ResetPasswordViewModel provideContentModel(ResetPasswordModule instance,
      ResetPasswordFragment target, ViewModelProvider.Factory factory, ResetPasswordNavigation recoveryFlow) {
    return Preconditions.checkNotNull(instance.provideResetPasswordViewModel(target, factory, recoveryFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
