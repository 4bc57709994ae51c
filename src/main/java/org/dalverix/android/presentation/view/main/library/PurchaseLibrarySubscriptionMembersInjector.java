package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.analytics.AnalyticsTracker;

public final class PurchaseLibrarySubscriptionMembersInjector {
  /**
   * Despite the parameter name, this sets the analytics tracker field.
   */
  public static void injectBilling(PurchaseLibrarySubscriptionActivity instance, AnalyticsTracker billing) {
    instance.analytics = billing;
  }
}
