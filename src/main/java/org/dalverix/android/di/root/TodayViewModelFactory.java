/*
 * Static helper that asks a RootModule for the InfoViewModel of a RootActivity, built with the
 * given ViewModelProvider.Factory, and returns it after refusing a null result.
 */
package org.dalverix.android.di.root;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.auth.info.InfoViewModel;

public final class TodayViewModelFactory {
  public static InfoViewModel provideTodayViewModel(RootModule instance, RootActivity view,
      ViewModelProvider.Factory viewModelFactory) {
    // Comes from the module's provideTodayViewModel; the returned InfoViewModel is passed back
    // unchanged.
    InfoViewModel viewModel = instance.provideTodayViewModel(view, viewModelFactory);
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // never receive null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
