package org.dalverix.android.di.root;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.auth.info.InfoViewModel;

public final class RootActivityPresenterFactory implements e_2<InfoViewModel> {
  public static InfoViewModel provideRootPresenter(RootModule instance, RootActivity view,
      G.b_2 viewModelFactory) {
    // Comes from the module's provideTodayViewModel; the returned InfoViewModel is passed back
    // unchanged.
    InfoViewModel viewModel = instance.provideTodayViewModel(view, viewModelFactory);
    j_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
