package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Consumer;

final class LongConsumer implements Consumer<Long> {
  final BaseViewModel presenter;

  @Override
  public final void accept(Long value) {
    presenter.getRepository().updateDownloadProgress();
  }

  LongConsumer(BaseViewModel presenter) {
    this.presenter = presenter;
  }
}
