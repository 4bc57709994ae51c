/*
 * Runs on subscription, ignores the Disposable and turns the view model's loading flag on, and
 * ClearRunnable turns it back off.
 */
package org.dalverix.android.auth.info;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

final class ShowConsumer<T> implements Consumer<Disposable> {
  final InfoViewModel presenter;

  @Override
  public final void accept(Disposable disposable) {
    InfoViewModel.loadingLiveDataOf(presenter).setValue(true);
  }

  ShowConsumer(InfoViewModel presenter) {
    this.presenter = presenter;
  }
}
