/*
 * Sets a ResetPasswordFragment's view model by writing the argument into its field.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.auth.state.ResetPasswordViewModel;

public final class ResetPasswordFragmentMembersInjector {
   public static void injectViewModel(ResetPasswordFragment fragment, ResetPasswordViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
