/*
 * Sets a LoginFragment's view model by writing the argument into its field.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.auth.state.LoginViewModel;

public final class LoginFragmentMembersInjector {
   public static void injectViewModel(LoginFragment fragment, LoginViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
