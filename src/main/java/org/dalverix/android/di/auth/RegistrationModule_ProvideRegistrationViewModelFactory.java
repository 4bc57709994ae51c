/*
 * Builds RegistrationViewModel for Dagger by delegating to
 * RegistrationModule.provideRegistrationViewModel, which gets the SignupFragment-scoped view model
 * and sets its navigation. A null from the module makes Preconditions.checkNotNull throw instead
 * of returning null to the injection site.
 */
package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.SignupFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.auth.state.RegistrationViewModel;

public final class RegistrationModule_ProvideRegistrationViewModelFactory {
  /**
   * Forwards target, factory and authNavigation to provideRegistrationViewModel unchanged; nothing is cached
   * across calls.
   */
  public static RegistrationViewModel provideRegistrationViewModel(RegistrationModule instance,
      SignupFragment target, ViewModelProvider.Factory factory, LoginView authNavigation) {
    return Preconditions.checkNotNull(instance.provideRegistrationViewModel(target, factory, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
