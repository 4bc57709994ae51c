package org.dalverix.android.injection;

import com.google.gson.q;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;
import h.E;

import org.dalverix.android.network.ChurchApi;
import org.dalverix.android.preferences.AppSettings;

/**
 * Builds ChurchApi from a client builder, AppSettings and the gson value. Unlike the AuthApi
 * factory, it also depends on settings.
 */
public final class NetworkServiceWithConverterFactory implements e_2<ChurchApi> {
  private final NetworkModule module;

  private final a_2<E.a_2> httpClientBuilderProvider;

  private final a_2<AppSettings> appSettingsProvider;

  private final a_2<q> gsonProvider;

  public NetworkServiceWithConverterFactory(
      NetworkModule module,
      a_2<E.a_2> httpClientBuilderProvider,
      a_2<AppSettings> appSettingsProvider,
      a_2<q> gsonProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChurchApi get() {
    // All three providers are queried again on each get(), and this class keeps no ChurchApi
    // instance between calls.
    return provideChurchApi(module, httpClientBuilderProvider.get(), appSettingsProvider.get(), gsonProvider.get());
  }

  public static NetworkServiceWithConverterFactory create(
      NetworkModule module,
      a_2<E.a_2> httpClientBuilderProvider,
      a_2<AppSettings> appSettingsProvider,
      a_2<q> gsonProvider) {
    return new NetworkServiceWithConverterFactory(module, httpClientBuilderProvider, appSettingsProvider, gsonProvider);
  }

  public static ChurchApi provideChurchApi(
      NetworkModule instance, E.a_2 httpClientBuilder, AppSettings settings, q gson) {
    ChurchApi api = instance.provideApiService(httpClientBuilder, settings, gson);
    // provideApiService must not return null, as the message for this non-@Nullable provider
    // states.
    j_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
