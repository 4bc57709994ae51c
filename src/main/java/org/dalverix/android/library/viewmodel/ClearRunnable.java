package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Action;

final class ClearRunnable implements Action {
  final LibraryViewModel presenter;

  @Override
  public final void run() {
    // Drops the stored disposable reference once the action fires.
    presenter.loadDisposable = null;
  }

  ClearRunnable(LibraryViewModel presenter) {
    this.presenter = presenter;
  }
}
