/*
 * Produces UserActivationViewModel through ActivationModule.provideActivationViewModel, which gets
 * the fragment-scoped view model, hands it the fragment's activationLink and then sets navigation,
 * on every call. The ActivationDialog argument is the RootBackNavigator that
 * provideActivationNavigation returns.
 */
package org.dalverix.android.di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.activation.ActivationFragment;
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog;
import org.dalverix.android.activation.UserActivationViewModel;

public final class ActivationModule_ProvideActivationViewModelFactory {
  public static UserActivationViewModel provideActivationViewModel(ActivationModule instance,
      ActivationFragment target, ViewModelProvider.Factory factory, ActivationDialog navigation) {
    // A null from the module throws here.
    return Preconditions.checkNotNull(instance.provideActivationViewModel(target, factory, navigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
