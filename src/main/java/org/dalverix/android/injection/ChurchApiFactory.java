/*
 * Produces the ChurchApi by reading a client builder, app settings and Gson from their providers
 * and passing them to the module's provideApiService. Every get() repeats those three reads and
 * the module call. A null API aborts with NullPointerException.
 */
package org.dalverix.android.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import org.dalverix.android.network.ChurchApi;
import org.dalverix.android.preferences.AppSettings;

public final class ChurchApiFactory implements Factory<ChurchApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Gson> gsonProvider;

  public ChurchApiFactory(
      NetworkModule module,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChurchApi get() {
    // Providers are read left to right: client builder, then settings, then Gson; if any provider
    // throws, the module is never called.
    return provideChurchApi(module, httpClientBuilderProvider.get(), appSettingsProvider.get(), gsonProvider.get());
  }

  public static ChurchApiFactory create(
      NetworkModule module,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Gson> gsonProvider) {
    return new ChurchApiFactory(module, httpClientBuilderProvider, appSettingsProvider, gsonProvider);
  }

  /**
   * Static entry point that needs no factory object; of its inputs, only the settings argument has
   * no counterpart in the auth API factory.
   */
  public static ChurchApi provideChurchApi(
      NetworkModule instance, OkHttpClient.Builder httpClientBuilder, AppSettings settings, Gson gson) {
    ChurchApi api = instance.provideApiService(httpClientBuilder, settings, gson);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
