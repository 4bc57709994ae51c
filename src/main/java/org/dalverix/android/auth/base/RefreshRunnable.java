/*
 * When run, sends the user back to login through the maybe mapper's owner navigation, so owner
 * must already be set.
 */
package org.dalverix.android.auth.base;

import io.reactivex.functions.Action;

final class RefreshRunnable implements Action {
  final UnauthorizedMaybeMapper holder;

  @Override
  public final void run() {
    holder.owner.getAuthNavigation().returnToLogin();
  }

  RefreshRunnable(UnauthorizedMaybeMapper holder) {
    this.holder = holder;
  }
}
