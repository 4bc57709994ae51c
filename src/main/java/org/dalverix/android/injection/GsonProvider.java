package org.dalverix.android.injection;

import com.google.gson.q;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<q> {
  private final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public q get() {
    return provideGson(module);
  }

  public static GsonProvider create(NetworkModule module) {
    return new GsonProvider(module);
  }

  /**
   * Depends only on the module. provideGson runs again on every get() and must not return null.
   */
  public static q provideGson(NetworkModule instance) {
    q gson = instance.provideGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
