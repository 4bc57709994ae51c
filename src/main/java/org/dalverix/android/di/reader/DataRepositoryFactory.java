package org.dalverix.android.di.reader;

import androidx.lifecycle.G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;
import org.dalverix.android.presentation.viewmodels.main.MainViewModel;

public final class DataRepositoryFactory implements Factory<MainViewModel> {
  /**
   * Needs a MainNavigator alongside the fragment; all three arguments reach provideReaderViewModel
   * unchanged and in order.
   */
  public static MainViewModel provideDataRepository(ReaderModule instance, MainFragment target,
      G.b_2 factory, MainNavigator dayInfoNavigation) {
    return Preconditions.checkNotNull(instance.provideReaderViewModel(target, factory, dayInfoNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
