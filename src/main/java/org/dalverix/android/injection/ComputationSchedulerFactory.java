/*
 * Exposes the module's computation scheduler as a Dagger factory, where get and the static provide
 * method both ask the module and reject null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComputationSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final ExecutorModule module;

  public ComputationSchedulerFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    // Nothing is cached here, so each get call asks the module again.
    return provideComputationScheduler(module);
  }

  public static ComputationSchedulerFactory create(ExecutorModule module) {
    return new ComputationSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler provideComputationScheduler(ExecutorModule instance) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
