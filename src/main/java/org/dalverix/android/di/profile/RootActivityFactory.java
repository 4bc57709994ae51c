package org.dalverix.android.di.profile;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.profile.ProfileFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation;

public final class RootActivityFactory implements e_2<ProfileNavigation> {
  /**
   * Needs the activity, the fragment and a LoginView together; all three reach
   * provideProfileNavigation unchanged and in order.
   */
  public static ProfileNavigation provideRootActivityHandler(ProfileModule instance,
      RootActivity activity, ProfileFragment fragment, LoginView loginView) {
    return j_2.a(instance.provideProfileNavigation(activity, fragment, loginView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
