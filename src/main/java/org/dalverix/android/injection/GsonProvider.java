/*
 * Exposes the module's Gson through a Factory: every get() calls provideGson again, so whether
 * callers share one Gson depends on the module. A null result throws NullPointerException.
 */
package org.dalverix.android.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonProvider create(NetworkModule module) {
    return new GsonProvider(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
