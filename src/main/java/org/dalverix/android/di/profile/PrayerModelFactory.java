package org.dalverix.android.di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.profile.ProfileFragment;
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;

public final class PrayerModelFactory {
  /**
   * prayerList has the type RootActivityFactory yields; it reaches provideProfileViewModel
   * unchanged, after target and factory.
   */
  public static ProfileViewModel providePrayerModel(ProfileModule instance, ProfileFragment target,
      ViewModelProvider.Factory factory, ProfileNavigation prayerList) {
    return Preconditions.checkNotNull(instance.provideProfileViewModel(target, factory, prayerList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
