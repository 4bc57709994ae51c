package org.dalverix.android.preferences;

import android.content.Context;

import d.a.e_2;

import f.a.a_2;

/**
 * Creates a new PreferencesManager on every get() call and asks the context provider again each
 * time.
 */
public final class ContextProviderFactory implements e_2<PreferencesManager> {
  private final a_2<Context> contextProvider;

  public ContextProviderFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(a_2<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  @Override
  public PreferencesManager get() {
    return new PreferencesManager(contextProvider.get());
  }
}
