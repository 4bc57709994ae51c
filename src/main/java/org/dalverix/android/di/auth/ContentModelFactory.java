package org.dalverix.android.di.auth;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;
import org.dalverix.android.auth.state.Listener;
import org.dalverix.android.auth.state.ResetPasswordViewModel;

public final class ContentModelFactory implements e_2<ResetPasswordViewModel> {
  /**
   * recoveryFlow reaches provideResetPasswordViewModel as the Listener, after target and factory,
   * all unchanged and in order.
   */
  public static ResetPasswordViewModel provideContentModel(ResetPasswordModule instance,
      ResetPasswordFragment target, G.b_2 factory, Listener recoveryFlow) {
    return j_2.a(instance.provideResetPasswordViewModel(target, factory, recoveryFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
