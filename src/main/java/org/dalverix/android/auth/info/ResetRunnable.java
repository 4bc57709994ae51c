/*
 * Clears the error held by an InfoViewModel by setting its error LiveData to null.
 */
package org.dalverix.android.auth.info;

import io.reactivex.functions.Action;

final class ResetRunnable implements Action {
  final InfoViewModel presenter;

  @Override
  public final void run() {
    InfoViewModel.errorLiveDataOf(presenter).setValue(null);
  }

  ResetRunnable(InfoViewModel presenter) {
    this.presenter = presenter;
  }
}
