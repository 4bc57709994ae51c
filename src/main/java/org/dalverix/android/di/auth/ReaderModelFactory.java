package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.SignupFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.auth.state.RegistrationViewModel;

public final class ReaderModelFactory {
  /**
   * Forwards target, factory and view to provideRecoveryViewModel unchanged; nothing is cached
   * across calls.
   */
  public static RegistrationViewModel provideReaderModel(RecoveryModule instance,
      SignupFragment target, ViewModelProvider.Factory factory, LoginView view) {
    return Preconditions.checkNotNull(instance.provideRecoveryViewModel(target, factory, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
