package org.dalverix.android.analytics;

import android.content.Context;

import d.a.e_2;
import f.a.a_2;

public final class ContextDependentFactory implements e_2<AnalyticsTracker> {
  private final a_2<Context> contextProvider;

  public ContextDependentFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextDependentFactory create(a_2<Context> contextProvider) {
    return new ContextDependentFactory(contextProvider);
  }

  @Override
  public AnalyticsTracker get() {
    // Builds a new AnalyticsTracker on every call and fetches the Context from the provider each
    // time.
    return new AnalyticsTracker(contextProvider.get());
  }
}
