package org.dalverix.android.di.profile;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.navigation.RootBackNavigator;
import org.dalverix.android.ui.viewmodels.user.activation.ActivationNavigation;

public final class PrayerRepositoryFactory implements e_2<ActivationNavigation> {
  public static ActivationNavigation providePrayerRepository(EditProfileModule instance,
      RootBackNavigator impl) {
    // The result of this call is ignored; the ActivationNavigation handed out is always impl
    // itself.
    instance.provideEditProfileNavigation(impl);
    return j_2.a(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
