/*
 * Produces MainViewModel through MainFragmentModule.provideMainViewModel, which sets the navigator
 * and, when the fragment still holds a start screen, opens it and clears the argument.
 * MainFragmentNavigatorFactory yields a MainNavigator by wrapping the fragment in a new
 * ChildFragmentNavigator. A null result throws from Preconditions.checkNotNull.
 */
package org.dalverix.android.di.reader;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;
import org.dalverix.android.presentation.viewmodels.main.MainViewModel;

public final class MainFragmentViewModelFactory {
  /**
   * Needs a MainNavigator alongside the fragment; all three arguments reach provideMainViewModel
   * unchanged and in order.
   */
  public static MainViewModel provideMainViewModel(MainFragmentModule instance, MainFragment target,
      ViewModelProvider.Factory factory, MainNavigator navigation) {
    return Preconditions.checkNotNull(instance.provideMainViewModel(target, factory, navigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
