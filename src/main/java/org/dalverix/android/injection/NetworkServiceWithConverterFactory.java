package org.dalverix.android.injection;

import com.google.gson.q;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import h.E;

import org.dalverix.android.network.ChurchApi;
import org.dalverix.android.preferences.AppSettings;

/**
 * Builds ChurchApi from a client builder, AppSettings and the gson value. Unlike the AuthApi
 * factory, it also depends on settings.
 */
public final class NetworkServiceWithConverterFactory implements Factory<ChurchApi> {
  private final NetworkModule module;

  private final Provider<E.a_2> httpClientBuilderProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<q> gsonProvider;

  public NetworkServiceWithConverterFactory(
      NetworkModule module,
      Provider<E.a_2> httpClientBuilderProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<q> gsonProvider) {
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
      Provider<E.a_2> httpClientBuilderProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<q> gsonProvider) {
    return new NetworkServiceWithConverterFactory(module, httpClientBuilderProvider, appSettingsProvider, gsonProvider);
  }

  public static ChurchApi provideChurchApi(
      NetworkModule instance, E.a_2 httpClientBuilder, AppSettings settings, q gson) {
    ChurchApi api = instance.provideApiService(httpClientBuilder, settings, gson);
    // provideApiService must not return null, as the message for this non-@Nullable provider
    // states.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
