/*
 * Supplies a Navigator from the module's provideNavigator method each time get runs, and it
 * refuses a null result.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.rate.Navigator;

public final class ProvidedNavigatorFactory implements Factory<Navigator> {
  private final ExecutorModule module;

  public ProvidedNavigatorFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // The static method is called with the stored module, so the instance path and the static path
    // behave alike.
    return provideNavigator(module);
  }

  public static ProvidedNavigatorFactory create(ExecutorModule module) {
    return new ProvidedNavigatorFactory(module);
  }

  public static Navigator provideNavigator(ExecutorModule instance) {
    // A null navigator throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
