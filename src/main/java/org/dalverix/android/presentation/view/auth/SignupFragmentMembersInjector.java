/*
 * Sets a SignupFragment's view model by writing the argument straight into its field.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.auth.state.RegistrationViewModel;

public final class SignupFragmentMembersInjector {
   public static void injectViewModel(SignupFragment fragment, RegistrationViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
