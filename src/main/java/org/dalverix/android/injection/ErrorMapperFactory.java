/*
 * Builds an ErrorMapper from an ExecutorModule and a Gson taken from its provider; get() and the
 * static provideErrorMapper share one path.
 */
package org.dalverix.android.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.dalverix.android.model.error.ErrorMapper;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {
  private final ExecutorModule module;

  private final Provider<Gson> gsonProvider;

  public ErrorMapperFactory(ExecutorModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorMapper get() {
    // Gson is resolved on every call; nothing is cached here.
    return provideErrorMapper(module, gsonProvider.get());
  }

  /**
   * Only wraps the constructor; the module instance is kept, not copied.
   */
  public static ErrorMapperFactory create(ExecutorModule module, Provider<Gson> gsonProvider) {
    return new ErrorMapperFactory(module, gsonProvider);
  }

  /**
   * provideErrorMapper must not return null, or NullPointerException is thrown here.
   */
  public static ErrorMapper provideErrorMapper(ExecutorModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideErrorMapper(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
