package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Action;

import org.dalverix.android.auth.base.LoadingState;

final class LoadingRunnable implements Action {
  final LibraryViewModel presenter;

  @Override
  public final void run() {
    // State is set to the shared LoadingState instance, never a new object.
    presenter.setState(LoadingState.INSTANCE);
  }

  LoadingRunnable(LibraryViewModel presenter) {
    this.presenter = presenter;
  }
}
