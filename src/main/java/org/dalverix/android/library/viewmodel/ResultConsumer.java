package org.dalverix.android.library.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import org.dalverix.android.auth.base.LoadingState;

final class ResultConsumer implements Consumer<Disposable> {
  final LibraryViewModel presenter;

  @Override
  public final void accept(Disposable disposable) {
    presenter.setState(LoadingState.INSTANCE);
  }

  ResultConsumer(LibraryViewModel presenter) {
    this.presenter = presenter;
  }
}
