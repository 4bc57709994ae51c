/*
 * Sets a ForgotPasswordFragment's view model by writing the argument straight into its field.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.auth.state.ForgotPasswordViewModel;

public final class ForgotPasswordFragmentMembersInjector {
   public static void injectViewModel(ForgotPasswordFragment fragment, ForgotPasswordViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
