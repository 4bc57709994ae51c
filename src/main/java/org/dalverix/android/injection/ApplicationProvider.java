package org.dalverix.android.injection;

import android.app.Application;

import d.a.e_2;
import d.a.j_2;

/**
 * The field is named appComponent but holds the AppModule. provideApplication runs on every get()
 * and must not return null.
 */
public final class ApplicationProvider implements e_2<Application> {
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

  public static Application provideApplication(AppModule instance) {
    Application application = instance.provideApplication();
    j_2.a(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
