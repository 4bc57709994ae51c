/*
 * Wraps the module's provideContext as a Factory; each get() calls the module again, and a null
 * context throws NullPointerException before it reaches any dependent.
 */
package org.dalverix.android.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppModule appComponent;

  public ContextProvider(AppModule appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return provideContext(appComponent);
  }

  public static ContextProvider create(AppModule appComponent) {
    return new ContextProvider(appComponent);
  }

  /**
   * Being static, this can be used without a ContextProvider instance.
   */
  public static Context provideContext(AppModule instance) {
    Context context = instance.provideContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
