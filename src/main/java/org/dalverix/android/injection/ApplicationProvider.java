/*
 * Adapts the module's provideApplication into a Factory, so every get() asks the module again and
 * rejects a null result.
 */
package org.dalverix.android.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory<Application> {
  private final AppModule appComponent;

  public ApplicationProvider(AppModule appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    return provideApplication(appComponent);
  }

  public static ApplicationProvider create(AppModule appComponent) {
    return new ApplicationProvider(appComponent);
  }

  /**
   * Being static, this can run without a factory object; a null from the module throws
   * NullPointerException with the given message instead of reaching a dependent.
   */
  public static Application provideApplication(AppModule instance) {
    Application application = instance.provideApplication();
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
