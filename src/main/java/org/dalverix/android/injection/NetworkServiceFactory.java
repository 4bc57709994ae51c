package org.dalverix.android.injection;

import com.google.gson.q;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;
import h.E;

import org.dalverix.android.network.AuthApi;

/**
 * Builds AuthApi through buildRetrofit from a client builder and the gson value. No settings are
 * involved, unlike the ChurchApi factory.
 */
public final class NetworkServiceFactory implements e_2<AuthApi> {
  private final NetworkModule module;

  private final a_2<E.a_2> httpClientBuilderProvider;

  private final a_2<q> gsonProvider;

  public NetworkServiceFactory(
      NetworkModule module,
      a_2<E.a_2> httpClientBuilderProvider,
      a_2<q> gsonProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthApi get() {
    // Both providers are queried again on each call, and nothing is cached here.
    return provideAuthApi(module, httpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static NetworkServiceFactory create(
      NetworkModule module, a_2<E.a_2> httpClientBuilderProvider, a_2<q> gsonProvider) {
    return new NetworkServiceFactory(module, httpClientBuilderProvider, gsonProvider);
  }

  public static AuthApi provideAuthApi(NetworkModule instance, E.a_2 httpClientBuilder, q gson) {
    AuthApi api = instance.buildRetrofit(httpClientBuilder, gson);
    // buildRetrofit must not return null, as the message for this non-@Nullable provider states.
    j_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
