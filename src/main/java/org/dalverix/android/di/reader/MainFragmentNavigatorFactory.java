package org.dalverix.android.di.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;

public final class MainFragmentNavigatorFactory {
  /**
   * Depends only on the MainFragment; the MainNavigator it yields is a parameter type of
   * MainFragmentViewModelFactory.
   */
  public static MainNavigator provideMainNavigator(MainFragmentModule instance, MainFragment target) {
    return Preconditions.checkNotNull(instance.provideMainNavigator(target), "Cannot return null from a non-@Nullable @Provides method");
  }
}
