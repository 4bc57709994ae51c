package org.dalverix.android.di.profile;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;

public final class PrayerCategoryFactory implements e_2<UserSettingsViewModel> {
  /**
   * Only target and factory reach providePasswordViewModel; no navigator is involved in building
   * this view model.
   */
  public static UserSettingsViewModel providePrayerCategory(PasswordModule instance,
      UserSettingsFragment target, G.b_2 factory) {
    return j_2.a(instance.providePasswordViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
