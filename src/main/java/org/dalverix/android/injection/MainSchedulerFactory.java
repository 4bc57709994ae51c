/*
 * Exposes the module's main scheduler as a Dagger factory, where get and the static provide method
 * both query the module and reject null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final ExecutorModule module;

  public MainSchedulerFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    // Each get call goes back to the module, because nothing is stored here.
    return provideMainScheduler(module);
  }

  public static MainSchedulerFactory create(ExecutorModule module) {
    return new MainSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler provideMainScheduler(ExecutorModule instance) {
    // A null scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
