package org.dalverix.android.di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;

public final class PrayerCategoryFactory {
  /**
   * Only target and factory reach providePasswordViewModel; no navigator is involved in building
   * this view model.
   */
  public static UserSettingsViewModel providePrayerCategory(PasswordModule instance,
      UserSettingsFragment target, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(instance.providePasswordViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
