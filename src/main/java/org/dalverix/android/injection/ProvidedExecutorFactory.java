/*
 * Supplies an Executor by calling the module's single-thread executor method each time get runs,
 * and it refuses a null result.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ProvidedExecutorFactory implements Factory<Executor> {
  private final ExecutorModule module;

  public ProvidedExecutorFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // The static method is called with the stored module, so the instance path and the static path
    // behave alike.
    return provideExecutor(module);
  }

  public static ProvidedExecutorFactory create(ExecutorModule module) {
    return new ProvidedExecutorFactory(module);
  }

  public static Executor provideExecutor(ExecutorModule instance) {
    // A null executor throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSingleThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
