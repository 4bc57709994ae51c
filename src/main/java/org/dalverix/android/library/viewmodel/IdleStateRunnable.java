package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Action;

import org.dalverix.android.auth.base.IdleState;

final class IdleStateRunnable implements Action {
  final LibraryViewModel viewModel;

  @Override
  public final void run() {
    // State is set to the shared IdleState instance, never a new object.
    viewModel.setState(IdleState.INSTANCE);
  }

  IdleStateRunnable(LibraryViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
