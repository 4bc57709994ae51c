package org.dalverix.android.presentation.view.activation;

import org.dalverix.android.activation.UserActivationViewModel;

public final class LinkMembersInjector implements d.b_2<ActivationFragment> {
  /**
   * Assigns the view model directly. Any value the fragment already holds is replaced.
   */
  public static void injectLinkLocator(ActivationFragment instance, UserActivationViewModel linkLocator) {
    instance.viewModel = linkLocator;
  }
}
