package org.dalverix.android.preferences;

import android.content.Context;

import d.a.e_2;

import f.a.a_2;

public final class ServiceFactory implements e_2<AppSettings> {
  private final a_2<PreferencesManager> apiProvider;

  private final a_2<Context> contextProvider;

  public ServiceFactory(a_2<PreferencesManager> apiProvider, a_2<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory create(a_2<PreferencesManager> apiProvider,
                                      a_2<Context> contextProvider) {
    return new ServiceFactory(apiProvider, contextProvider);
  }

  @Override
  public AppSettings get() {
    // Each call asks both providers again and returns a new AppSettings. The argument order must
    // match the AppSettings constructor.
    return new AppSettings(apiProvider.get(), contextProvider.get());
  }
}
