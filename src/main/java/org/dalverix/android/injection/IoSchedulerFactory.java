/*
 * Exposes the module's IO scheduler as a Dagger factory, where get and the static provide method
 * both query the module and reject null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final ExecutorModule module;

  public IoSchedulerFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    // Each get call goes back to the module, because nothing is stored here.
    return provideIoScheduler(module);
  }

  public static IoSchedulerFactory create(ExecutorModule module) {
    return new IoSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler provideIoScheduler(ExecutorModule instance) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
