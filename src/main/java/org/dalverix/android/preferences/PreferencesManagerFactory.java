/*
 * Dagger factory that builds a new PreferencesManager from the provided Context on each get()
 * call, with create() as a static shorthand for the constructor.
 */
package org.dalverix.android.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  public PreferencesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferencesManagerFactory create(Provider<Context> contextProvider) {
    return new PreferencesManagerFactory(contextProvider);
  }

  @Override
  public PreferencesManager get() {
    return new PreferencesManager(contextProvider.get());
  }
}
