package org.dalverix.android.di.root;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.navigation2.RootNavigation;

/**
 * Keeps the module and the activity provider so that get can call the static helper later.
 */
public final class RootActivityNavigatorFactory implements e_2<RootNavigation> {
  private final RootModule module;

  private final a_2<RootActivity> rootActivityProvider;

  public RootActivityNavigatorFactory(RootModule module,
      a_2<RootActivity> rootActivityProvider) {
    this.module = module;
    this.rootActivityProvider = rootActivityProvider;
  }

  public static RootActivityNavigatorFactory create(RootModule module,
      a_2<RootActivity> rootActivityProvider) {
    return new RootActivityNavigatorFactory(module, rootActivityProvider);
  }

  public static RootNavigation provideRootNavigator(RootModule instance, RootActivity view) {
    // Comes from the module's provideAuthNavigation for the given activity.
    RootNavigation navigation = instance.provideAuthNavigation(view);
    j_2.a(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }

  @Override
  public RootNavigation get() {
    // Each call fetches the activity from the provider again and asks the module anew; nothing is
    // cached here.
    return provideRootNavigator(module, rootActivityProvider.get());
  }
}
