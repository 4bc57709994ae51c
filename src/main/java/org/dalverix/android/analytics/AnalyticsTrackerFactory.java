/*
 * Dagger factory that builds a new AnalyticsTracker on every get call.
 */
package org.dalverix.android.analytics;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<Context> contextProvider) {
    return new AnalyticsTrackerFactory(contextProvider);
  }

  @Override
  public AnalyticsTracker get() {
    // Nothing is cached here: each call asks the provider for a Context and constructs a fresh
    // tracker.
    return new AnalyticsTracker(contextProvider.get());
  }
}
