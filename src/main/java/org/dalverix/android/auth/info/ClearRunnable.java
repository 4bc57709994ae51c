/*
 * Ends a load by turning the view model's loading flag off and dropping its stored subscription
 * reference.
 */
package org.dalverix.android.auth.info;

import io.reactivex.functions.Action;

final class ClearRunnable implements Action {
  final InfoViewModel presenter;

  @Override
  public final void run() {
    InfoViewModel.loadingLiveDataOf(presenter).setValue(false);
    InfoViewModel.setSubscription(presenter, null);
  }

  ClearRunnable(InfoViewModel presenter) {
    this.presenter = presenter;
  }
}
