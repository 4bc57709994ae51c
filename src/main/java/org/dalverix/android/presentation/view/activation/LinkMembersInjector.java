package org.dalverix.android.presentation.view.activation;

import org.dalverix.android.activation.UserActivationViewModel;

public final class LinkMembersInjector {
  /**
   * Assigns the view model directly. Any value the fragment already holds is replaced.
   */
  public static void injectLinkLocator(ActivationFragment instance, UserActivationViewModel linkLocator) {
    instance.viewModel = linkLocator;
  }
}
