package org.dalverix.android.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PreferencesManager on every get() call and asks the context provider again each
 * time.
 */
public final class ContextProviderFactory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  @Override
  public PreferencesManager get() {
    return new PreferencesManager(contextProvider.get());
  }
}
