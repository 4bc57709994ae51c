package org.dalverix.android.di.profile;

import androidx.lifecycle.G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.activation.ActivationFragment;
import org.dalverix.android.ui.viewmodels.user.activation.ActivationNavigation;
import org.dalverix.android.activation.UserActivationViewModel;

public final class PrayerListFactory implements Factory<UserActivationViewModel> {
  public static UserActivationViewModel providePrayerList(EditProfileModule instance,
      ActivationFragment target, G.b_2 factory, ActivationNavigation prayerListNavigation) {
    return Preconditions.checkNotNull(instance.provideEditProfileViewModel(target, factory, prayerListNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
