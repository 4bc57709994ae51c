package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<e.a.r> {
  private final ExecutorModule module;

  public IoSchedulerFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public e.a.r get() {
    return provideIoScheduler(module);
  }

  public static IoSchedulerFactory create(ExecutorModule module) {
    return new IoSchedulerFactory(module);
  }

  /**
   * getIoScheduler must return non-null; otherwise NullPointerException carries the message below.
   */
  public static e.a.r provideIoScheduler(ExecutorModule instance) {
    return Preconditions.checkNotNull(instance.getIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
