/*
 * Writes a ProfileViewModel and a MenuAdapter into a ProfileFragment's fields. Each is a plain
 * assignment, so the last call wins.
 */
package org.dalverix.android.presentation.view.profile;

import org.dalverix.android.presentation.view.menu.adapter.MenuAdapter;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;

public final class ProfileFragmentMembersInjector {
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ProfileFragment instance, MenuAdapter adapter) {
    instance.adapter = adapter;
  }
}
