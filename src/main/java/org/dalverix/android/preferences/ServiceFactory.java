package org.dalverix.android.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<AppSettings> {
  private final Provider<PreferencesManager> apiProvider;

  private final Provider<Context> contextProvider;

  public ServiceFactory(Provider<PreferencesManager> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory create(Provider<PreferencesManager> apiProvider,
                                      Provider<Context> contextProvider) {
    return new ServiceFactory(apiProvider, contextProvider);
  }

  @Override
  public AppSettings get() {
    // Each call asks both providers again and returns a new AppSettings. The argument order must
    // match the AppSettings constructor.
    return new AppSettings(apiProvider.get(), contextProvider.get());
  }
}
