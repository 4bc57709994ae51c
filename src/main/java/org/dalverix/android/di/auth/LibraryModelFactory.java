package org.dalverix.android.di.auth;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.auth.LoginFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.auth.state.LoginViewModel;

public final class LibraryModelFactory implements e_2<LoginViewModel> {
  /**
   * Forwards target, factory and view to provideRegisterViewModel unchanged; every call gets its
   * result from the module again.
   */
  public static LoginViewModel provideLibraryModel(RegisterModule instance,
      LoginFragment target, G.b_2 factory, LoginView view) {
    return j_2.a(instance.provideRegisterViewModel(target, factory, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
