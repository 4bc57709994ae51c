package org.dalverix.android.di.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.auth.LoginFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.auth.state.LoginViewModel;

public final class LibraryModelFactory {
  /**
   * Forwards target, factory and view to provideRegisterViewModel unchanged; every call gets its
   * result from the module again.
   */
  public static LoginViewModel provideLibraryModel(RegisterModule instance,
      LoginFragment target, ViewModelProvider.Factory factory, LoginView view) {
    return Preconditions.checkNotNull(instance.provideRegisterViewModel(target, factory, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
