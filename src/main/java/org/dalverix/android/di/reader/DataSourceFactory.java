package org.dalverix.android.di.reader;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;

public final class DataSourceFactory implements e_2<MainNavigator> {
  /**
   * Depends only on the MainFragment; the MainNavigator it yields is a parameter type of
   * DataRepositoryFactory.
   */
  public static MainNavigator provideDataSource(ReaderModule instance, MainFragment target) {
    return j_2.a(instance.provideReaderNavigation(target), "Cannot return null from a non-@Nullable @Provides method");
  }
}
