/*
 * Exposes the module's single-thread scheduler as a Dagger factory, where get and the static
 * provide method both query the module and reject null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleThreadSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final ExecutorModule module;

  public SingleThreadSchedulerFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    // Nothing is cached here, so each get call asks the module again.
    return provideSingleThreadScheduler(module);
  }

  public static SingleThreadSchedulerFactory create(ExecutorModule module) {
    return new SingleThreadSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler provideSingleThreadScheduler(ExecutorModule instance) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSingleThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
