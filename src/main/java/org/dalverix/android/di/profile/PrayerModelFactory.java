package org.dalverix.android.di.profile;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.profile.ProfileFragment;
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;

public final class PrayerModelFactory implements e_2<ProfileViewModel> {
  /**
   * prayerList has the type RootActivityFactory yields; it reaches provideProfileViewModel
   * unchanged, after target and factory.
   */
  public static ProfileViewModel providePrayerModel(ProfileModule instance, ProfileFragment target,
      G.b_2 factory, ProfileNavigation prayerList) {
    return j_2.a(instance.provideProfileViewModel(target, factory, prayerList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
