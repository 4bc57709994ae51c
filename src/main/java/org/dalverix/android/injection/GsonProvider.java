package org.dalverix.android.injection;

import com.google.gson.q;

import d.a.e_2;
import d.a.j_2;

public final class GsonProvider implements e_2<q> {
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
    j_2.a(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
