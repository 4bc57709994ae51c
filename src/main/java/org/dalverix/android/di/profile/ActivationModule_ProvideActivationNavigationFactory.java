package org.dalverix.android.di.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.navigation.RootBackNavigator;
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog;

public final class ActivationModule_ProvideActivationNavigationFactory {
  public static ActivationDialog provideActivationNavigation(ActivationModule instance,
      RootBackNavigator impl) {
    // The result of this call is ignored; the ActivationDialog handed out is always impl
    // itself.
    instance.provideActivationNavigation(impl);
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
