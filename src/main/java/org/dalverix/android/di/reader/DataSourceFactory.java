package org.dalverix.android.di.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;

public final class DataSourceFactory {
  /**
   * Depends only on the MainFragment; the MainNavigator it yields is a parameter type of
   * DataRepositoryFactory.
   */
  public static MainNavigator provideDataSource(ReaderModule instance, MainFragment target) {
    return Preconditions.checkNotNull(instance.provideReaderNavigation(target), "Cannot return null from a non-@Nullable @Provides method");
  }
}
