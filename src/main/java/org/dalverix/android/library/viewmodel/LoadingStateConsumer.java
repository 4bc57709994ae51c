/*
 * Moves the library view model into LoadingState each time it accepts a Disposable.
 */
package org.dalverix.android.library.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import org.dalverix.android.auth.base.LoadingState;

final class LoadingStateConsumer implements Consumer<Disposable> {
  final LibraryViewModel viewModel;

  @Override
  public final void accept(Disposable disposable) {
    // The disposable is unused; no subscription is stored or cancelled here.
    viewModel.setState(LoadingState.INSTANCE);
  }

  LoadingStateConsumer(LibraryViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
