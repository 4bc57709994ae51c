package org.dalverix.android.injection;

import android.content.Context;

import d.a.e_2;
import d.a.j_2;

/**
 * The field is named appComponent but holds the AppModule. provideContext runs on every get() and
 * must not return null.
 */
public final class ContextProvider implements e_2<Context> {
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

  public static Context provideContext(AppModule instance) {
    Context context = instance.provideContext();
    j_2.a(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
