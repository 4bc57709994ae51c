package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Action;

import org.dalverix.android.auth.base.IdleState;

final class LoadingRunnable implements Action {
  final LibraryViewModel presenter;

  @Override
  public final void run() {
    // State is set to the shared IdleState instance, never a new object.
    presenter.setState(IdleState.INSTANCE);
  }

  LoadingRunnable(LibraryViewModel presenter) {
    this.presenter = presenter;
  }
}
