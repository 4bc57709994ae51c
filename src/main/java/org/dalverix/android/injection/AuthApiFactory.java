/*
 * Builds the AuthApi on demand from the network module, taking an HTTP client builder and a Gson
 * from their providers on each get() and passing them to provideAuthApi. Nothing is cached here,
 * so whether callers share one API object depends on how this factory is wrapped or on what the
 * module returns.
 */
package org.dalverix.android.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import org.dalverix.android.network.AuthApi;

public final class AuthApiFactory implements Factory<AuthApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public AuthApiFactory(
      NetworkModule module,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthApi get() {
    // Both providers are read on every get(), in argument order: client builder first, then Gson.
    return provideAuthApi(module, httpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static AuthApiFactory create(
      NetworkModule module, Provider<OkHttpClient.Builder> httpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new AuthApiFactory(module, httpClientBuilderProvider, gsonProvider);
  }

  public static AuthApi provideAuthApi(NetworkModule instance, OkHttpClient.Builder httpClientBuilder, Gson gson) {
    AuthApi api = instance.provideAuthApi(httpClientBuilder, gson);
    // provideAuthApi must not return null, as the message for this non-@Nullable provider states.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
