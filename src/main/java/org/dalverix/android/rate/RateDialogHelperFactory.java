/*
 * Dagger factory for RateDialogHelper, built from providers of the app settings, the analytics
 * tracker and the Navigator. get resolves all three once per call, so each call returns a new
 * helper.
 */
package org.dalverix.android.rate;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.dalverix.android.analytics.AnalyticsTracker;
import org.dalverix.android.preferences.AppSettings;

public final class RateDialogHelperFactory implements Factory<RateDialogHelper> {

    private final Provider<AppSettings> appSettings;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<Navigator> navigator;

    public RateDialogHelperFactory(
            Provider<AppSettings> appSettings,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<Navigator> navigator
    ) {
        this.appSettings = appSettings;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
    }

    public static RateDialogHelperFactory create(
            Provider<AppSettings> appSettings,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<Navigator> navigator
    ) {
        // Does the same as the constructor, with the three arguments in the same order.
        return new RateDialogHelperFactory(
                appSettings, analyticsTracker, navigator
        );
    }

    @Override
    public RateDialogHelper get() {
        // The order is app settings, analytics tracker, navigator, and must match
        // RateDialogHelper's constructor.
        return new RateDialogHelper(
                appSettings.get(),
                analyticsTracker.get(),
                navigator.get()
        );
    }
}
