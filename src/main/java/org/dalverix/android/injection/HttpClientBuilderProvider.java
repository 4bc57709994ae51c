/*
 * Supplies an OkHttp client builder from the network module; each get() calls
 * provideHttpClientBuilder again and returns whatever the module gives back that time. The API
 * factories read a builder from such a provider on each of their own get() calls. A null builder
 * throws NullPointerException.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientBuilderProvider implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public HttpClientBuilderProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideHttpClientBuilder(module);
  }

  public static HttpClientBuilderProvider create(NetworkModule module) {
    return new HttpClientBuilderProvider(module);
  }

  public static OkHttpClient.Builder provideHttpClientBuilder(NetworkModule instance) {
    OkHttpClient.Builder builder = instance.provideHttpClientBuilder();
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
