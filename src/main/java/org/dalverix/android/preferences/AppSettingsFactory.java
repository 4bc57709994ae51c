/*
 * Creates AppSettings for dependency injection from a PreferencesManager provider and a Context
 * provider. The constructor and create store both providers untouched until get() combines them.
 */
package org.dalverix.android.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<AppSettings> {
  /**
   * Whether one PreferencesManager is shared across AppSettings objects depends on this provider's
   * binding.
   */
  private final Provider<PreferencesManager> prefsManagerProvider;

  private final Provider<Context> contextProvider;

  public AppSettingsFactory(Provider<PreferencesManager> prefsManagerProvider, Provider<Context> contextProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static AppSettingsFactory create(Provider<PreferencesManager> prefsManagerProvider,
                                      Provider<Context> contextProvider) {
    return new AppSettingsFactory(prefsManagerProvider, contextProvider);
  }

  @Override
  public AppSettings get() {
    // Each call asks both providers again and returns a new AppSettings. The argument order must
    // match the AppSettings constructor.
    return new AppSettings(prefsManagerProvider.get(), contextProvider.get());
  }
}
