/*
 * Assigns the given UserActivationViewModel to an ActivationFragment's viewModel field, replacing
 * any earlier value.
 */
package org.dalverix.android.presentation.view.activation;

import org.dalverix.android.activation.UserActivationViewModel;

public final class ActivationFragmentMembersInjector {
  public static void injectViewModel(ActivationFragment instance, UserActivationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
