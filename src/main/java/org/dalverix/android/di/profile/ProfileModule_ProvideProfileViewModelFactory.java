/*
 * Produces ProfileViewModel by passing the fragment, the view-model factory and a
 * ProfileNavigation to ProfileModule.provideProfileViewModel. The ProfileNavigation must exist
 * before this call, and building one needs the RootActivity, the same fragment and a LoginView.
 * Preconditions.checkNotNull throws on a null result, so callers never receive null.
 */
package org.dalverix.android.di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.profile.ProfileFragment;
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;

public final class ProfileModule_ProvideProfileViewModelFactory {
  /**
   * profileNavigation has the type ProfileModule_ProvideProfileNavigationFactory yields; it reaches provideProfileViewModel
   * unchanged, after target and factory.
   */
  public static ProfileViewModel provideProfileViewModel(ProfileModule instance, ProfileFragment target,
      ViewModelProvider.Factory factory, ProfileNavigation profileNavigation) {
    return Preconditions.checkNotNull(instance.provideProfileViewModel(target, factory, profileNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
