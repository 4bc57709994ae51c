/*
 * When run, sends the user back to login through the single mapper's owner navigation, so owner
 * must already be set.
 */
package org.dalverix.android.auth.base;

import io.reactivex.functions.Action;

final class CloseRunnable implements Action {
  final UnauthorizedSingleMapper holder;

  @Override
  public final void run() {
    holder.owner.getAuthNavigation().returnToLogin();
  }

  CloseRunnable(UnauthorizedSingleMapper holder) {
    this.holder = holder;
  }
}
