/*
 * Exposes the module's executor scheduler as a Dagger factory, where get and the static provide
 * method both ask the module and reject null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final ExecutorModule module;

  public ExecutorSchedulerFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    // Nothing is cached here, so each get call asks the module again.
    return provideExecutorScheduler(module);
  }

  public static ExecutorSchedulerFactory create(ExecutorModule module) {
    return new ExecutorSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler provideExecutorScheduler(ExecutorModule instance) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getExecutorScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
