/*
 * Stores the given AnalyticsTracker in a PurchaseLibrarySubscriptionActivity's analytics field,
 * replacing any earlier value.
 */
package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.analytics.AnalyticsTracker;

public final class PurchaseLibrarySubscriptionMembersInjector {
  public static void injectAnalytics(PurchaseLibrarySubscriptionActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
