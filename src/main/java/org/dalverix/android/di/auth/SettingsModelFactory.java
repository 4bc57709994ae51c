package org.dalverix.android.di.auth;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.navigation.BackToFirstLevelNavigator;
import org.dalverix.android.auth.state.Listener;

public final class SettingsModelFactory implements e_2<Listener> {
  public static Listener provideSettingsModel(ResetPasswordModule instance,
      BackToFirstLevelNavigator impl) {
    // The result of this call is discarded, so it matters only for its side effects; the Listener
    // returned is always impl itself.
    instance.provideResetPasswordNavigation(impl);
    return j_2.a(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
