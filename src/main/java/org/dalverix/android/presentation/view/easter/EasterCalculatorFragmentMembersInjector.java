/*
 * Static setters that assign an injected locale and analytics tracker straight into the Easter
 * calculator fragment's fields, each independent of the other.
 */
package org.dalverix.android.presentation.view.easter;

import java.util.Locale;

import org.dalverix.android.analytics.AnalyticsTracker;

public final class EasterCalculatorFragmentMembersInjector {

    public static void injectLocale(EasterCalculatorFragment fragment, Locale locale) {
        fragment.locale = locale;
    }

    public static void injectAnalytics(EasterCalculatorFragment fragment, AnalyticsTracker analytics) {
        fragment.analytics = analytics;
    }
}
