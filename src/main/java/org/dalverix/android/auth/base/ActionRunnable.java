package org.dalverix.android.auth.base;

import io.reactivex.functions.Action;

final class ActionRunnable implements Action {
  final UnauthorizedCompletableMapper holder;

  @Override
  public final void run() {
    // Reached through holder.owner.errorHandler, so both must be set before this runs.
    holder.owner.errorHandler.getAuthNavigation().dismiss();
  }

  ActionRunnable(UnauthorizedCompletableMapper holder) {
    this.holder = holder;
  }
}
