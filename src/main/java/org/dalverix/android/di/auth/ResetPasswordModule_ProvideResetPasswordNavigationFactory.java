package org.dalverix.android.di.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.navigation.BackToFirstLevelNavigator;
import org.dalverix.android.auth.state.ResetPasswordNavigation;

public final class ResetPasswordModule_ProvideResetPasswordNavigationFactory {
  public static ResetPasswordNavigation provideResetPasswordNavigation(ResetPasswordModule instance,
      BackToFirstLevelNavigator impl) {
    // The result of this call is discarded, so it matters only for its side effects; the ResetPasswordNavigation
    // returned is always impl itself.
    instance.provideResetPasswordNavigation(impl);
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
