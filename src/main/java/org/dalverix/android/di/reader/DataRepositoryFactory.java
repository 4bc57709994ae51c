package org.dalverix.android.di.reader;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;
import org.dalverix.android.presentation.viewmodels.main.MainViewModel;

public final class DataRepositoryFactory {
  /**
   * Needs a MainNavigator alongside the fragment; all three arguments reach provideReaderViewModel
   * unchanged and in order.
   */
  public static MainViewModel provideDataRepository(ReaderModule instance, MainFragment target,
      ViewModelProvider.Factory factory, MainNavigator dayInfoNavigation) {
    return Preconditions.checkNotNull(instance.provideReaderViewModel(target, factory, dayInfoNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
