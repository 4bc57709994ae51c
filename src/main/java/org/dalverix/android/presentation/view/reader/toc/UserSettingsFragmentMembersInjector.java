/*
 * Writes a UserSettingsViewModel and a UserSettingsAdapter into a UserSettingsFragment's fields.
 * Each is a plain assignment, so a second call replaces the first and null passes through.
 */
package org.dalverix.android.presentation.view.reader.toc;

import org.dalverix.android.presentation.view.reader.toc.items.UserSettingsAdapter;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;

public final class UserSettingsFragmentMembersInjector {
  public static void injectViewModel(UserSettingsFragment instance, UserSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(UserSettingsFragment instance, UserSettingsAdapter adapter) {
    instance.adapter = adapter;
  }
}
