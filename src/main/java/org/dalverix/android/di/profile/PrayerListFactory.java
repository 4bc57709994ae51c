package org.dalverix.android.di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.activation.ActivationFragment;
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog;
import org.dalverix.android.activation.UserActivationViewModel;

public final class PrayerListFactory {
  public static UserActivationViewModel providePrayerList(EditProfileModule instance,
      ActivationFragment target, ViewModelProvider.Factory factory, ActivationDialog prayerListNavigation) {
    return Preconditions.checkNotNull(instance.provideEditProfileViewModel(target, factory, prayerListNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
