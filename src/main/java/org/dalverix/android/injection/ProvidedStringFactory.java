package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dalverix.android.preferences.AppSettings;

public final class ProvidedStringFactory implements Factory<String> {
  private final ExecutorModule module;

  private final Provider<AppSettings> providerProvider;

  public ProvidedStringFactory(ExecutorModule module, Provider<AppSettings> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    // AppSettings is pulled from its provider on each call, so the string reflects the settings
    // instance supplied at that moment.
    return provideString(module, providerProvider.get());
  }

  public static ProvidedStringFactory create(ExecutorModule module,
      Provider<AppSettings> providerProvider) {
    return new ProvidedStringFactory(module, providerProvider);
  }

  public static String provideString(ExecutorModule instance, AppSettings appSettings) {
    // getLocaleString must return non-null for any AppSettings it receives, otherwise
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.getLocaleString(appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
