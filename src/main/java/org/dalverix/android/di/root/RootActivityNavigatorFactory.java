/*
 * Dagger factory for RootNavigation. get pulls the RootActivity from its provider and hands it,
 * together with the RootModule, to provideRootNavigator, which rejects a null result. The static
 * method also lets callers supply their own module and activity directly.
 */
package org.dalverix.android.di.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.navigation2.RootNavigation;

public final class RootActivityNavigatorFactory implements Factory<RootNavigation> {
  private final RootModule module;

  private final Provider<RootActivity> rootActivityProvider;

  public RootActivityNavigatorFactory(RootModule module,
      Provider<RootActivity> rootActivityProvider) {
    this.module = module;
    this.rootActivityProvider = rootActivityProvider;
  }

  public static RootActivityNavigatorFactory create(RootModule module,
      Provider<RootActivity> rootActivityProvider) {
    return new RootActivityNavigatorFactory(module, rootActivityProvider);
  }

  public static RootNavigation provideRootNavigator(RootModule instance, RootActivity view) {
    // Comes from the module's provideRootNavigation for the given activity.
    RootNavigation navigation = instance.provideRootNavigation(view);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }

  @Override
  public RootNavigation get() {
    // The activity is fetched from the provider on every call rather than held by the factory.
    return provideRootNavigator(module, rootActivityProvider.get());
  }
}
