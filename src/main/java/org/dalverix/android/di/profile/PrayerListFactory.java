package org.dalverix.android.di.profile;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.activation.ActivationFragment;
import org.dalverix.android.ui.viewmodels.user.activation.ActivationNavigation;
import org.dalverix.android.activation.UserActivationViewModel;

public final class PrayerListFactory implements e_2<UserActivationViewModel> {
  public static UserActivationViewModel providePrayerList(EditProfileModule instance,
      ActivationFragment target, G.b_2 factory, ActivationNavigation prayerListNavigation) {
    return j_2.a(instance.provideEditProfileViewModel(target, factory, prayerListNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
