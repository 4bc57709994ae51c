package org.dalverix.android.presentation.view.profile;

import org.dalverix.android.presentation.view.menu.adapter.MenuAdapter;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;

public final class SettingsMembersInjector {
  /**
   * Sets the fragment's view model field directly, replacing any earlier value.
   */
  public static void injectSettingsStore(ProfileFragment instance, ProfileViewModel settingsStore) {
    instance.viewModel = settingsStore;
  }

  /**
   * Sets the menu adapter the fragment will use for its list.
   */
  public static void injectSettingsView(ProfileFragment instance, MenuAdapter settingsView) {
    instance.adapter = settingsView;
  }
}
