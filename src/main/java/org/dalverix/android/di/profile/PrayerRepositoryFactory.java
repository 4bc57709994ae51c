package org.dalverix.android.di.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.navigation.RootBackNavigator;
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog;

public final class PrayerRepositoryFactory {
  public static ActivationDialog providePrayerRepository(EditProfileModule instance,
      RootBackNavigator impl) {
    // The result of this call is ignored; the ActivationNavigation handed out is always impl
    // itself.
    instance.provideEditProfileNavigation(impl);
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
