package org.dalverix.android.di.auth;

import androidx.lifecycle.G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;
import org.dalverix.android.auth.state.Listener;
import org.dalverix.android.auth.state.ResetPasswordViewModel;

public final class ContentModelFactory implements Factory<ResetPasswordViewModel> {
  /**
   * recoveryFlow reaches provideResetPasswordViewModel as the Listener, after target and factory,
   * all unchanged and in order.
   */
  public static ResetPasswordViewModel provideContentModel(ResetPasswordModule instance,
      ResetPasswordFragment target, G.b_2 factory, Listener recoveryFlow) {
    return Preconditions.checkNotNull(instance.provideResetPasswordViewModel(target, factory, recoveryFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
