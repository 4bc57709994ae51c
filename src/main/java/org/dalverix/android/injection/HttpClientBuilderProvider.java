package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import h.E;

public final class HttpClientBuilderProvider implements Factory<E.a_2> {
  private final NetworkModule module;

  public HttpClientBuilderProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public E.a_2 get() {
    return provideHttpClientBuilder(module);
  }

  public static HttpClientBuilderProvider create(NetworkModule module) {
    return new HttpClientBuilderProvider(module);
  }

  /**
   * Calls the module on every get(), so this class never shares one builder between callers. The
   * result must not be null.
   */
  public static E.a_2 provideHttpClientBuilder(NetworkModule instance) {
    E.a_2 builder = instance.provideHttpClientBuilder();
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
