/*
 * Stores the given RateDialogHelper in a RateAppDialog's rateAppManager field, replacing any
 * earlier value.
 */
package org.dalverix.android.presentation.view.dialog;

import org.dalverix.android.rate.RateDialogHelper;

public final class DialogMembersInjector {
  public static void injectRateAppManager(RateAppDialog instance, RateDialogHelper rateAppManager) {
    instance.rateAppManager = rateAppManager;
  }
}
