package org.dalverix.android.auth.base;

import io.reactivex.functions.Action;

final class ActionRunnable implements Action {
  final UnauthorizedCompletableMapper holder;

  @Override
  public final void run() {
    // Reached through holder.owner, so it must be set before this runs.
    holder.owner.getAuthNavigation().returnToLogin();
  }

  ActionRunnable(UnauthorizedCompletableMapper holder) {
    this.holder = holder;
  }
}
