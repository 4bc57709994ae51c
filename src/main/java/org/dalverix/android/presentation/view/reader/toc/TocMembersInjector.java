package org.dalverix.android.presentation.view.reader.toc;

import org.dalverix.android.presentation.view.reader.toc.items.UserSettingsAdapter;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;

public final class TocMembersInjector {
  /**
   * Assigns the settings view model directly, replacing any value already set.
   */
  public static void injectTocStore(UserSettingsFragment instance, UserSettingsViewModel tocStore) {
    instance.viewModel = tocStore;
  }

  /**
   * Assigns the list adapter directly, replacing any value already set.
   */
  public static void injectTocAdapter(UserSettingsFragment instance, UserSettingsAdapter tocAdapter) {
    instance.adapter = tocAdapter;
  }
}
