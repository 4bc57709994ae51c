/*
 * Builds a ProfileNavigation from the root activity, the profile fragment and a LoginView by
 * delegating to ProfileModule.provideProfileNavigation. A null from the module is never passed on:
 * Preconditions.checkNotNull throws a NullPointerException with the given message.
 */
package org.dalverix.android.di.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.profile.ProfileFragment;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation;

public final class ProfileModule_ProvideProfileNavigationFactory {
  public static ProfileNavigation provideProfileNavigation(ProfileModule instance,
      RootActivity activity, ProfileFragment fragment, LoginView authNavigation) {
    return Preconditions.checkNotNull(instance.provideProfileNavigation(activity, fragment, authNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
