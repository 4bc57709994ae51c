/*
 * Writes an injected analytics tracker directly into a base fragment's field and does no other
 * setup.
 */
package org.dalverix.android.presentation.view.custom;

import org.dalverix.android.analytics.AnalyticsTracker;

public final class CustomViewMembersInjector {

    public static void injectAnalytics(BaseFragment baseFragment, AnalyticsTracker analyticsTracker) {
        baseFragment.analytics = analyticsTracker;
    }
}
