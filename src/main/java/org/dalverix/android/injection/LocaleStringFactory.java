/*
 * Produces the locale string as a Dagger factory: get pulls AppSettings from its provider and
 * passes them to the module, which builds the string, and a null result is rejected.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dalverix.android.preferences.AppSettings;

public final class LocaleStringFactory implements Factory<String> {
  private final ExecutorModule module;

  private final Provider<AppSettings> appSettingsProvider;

  public LocaleStringFactory(ExecutorModule module, Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public String get() {
    // The settings provider is queried on every get call, not once at construction.
    return provideLocaleString(module, appSettingsProvider.get());
  }

  public static LocaleStringFactory create(ExecutorModule module,
      Provider<AppSettings> appSettingsProvider) {
    return new LocaleStringFactory(module, appSettingsProvider);
  }

  public static String provideLocaleString(ExecutorModule instance, AppSettings appSettings) {
    // A null string from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getLocaleString(appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
