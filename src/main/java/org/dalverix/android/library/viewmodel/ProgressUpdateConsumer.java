/*
 * Asks the view model's repository to update download progress whenever a Long arrives.
 */
package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Consumer;

final class ProgressUpdateConsumer implements Consumer<Long> {
  final BaseViewModel viewModel;

  @Override
  public final void accept(Long value) {
    // The received Long is ignored.
    viewModel.getRepository().updateDownloadProgress();
  }

  ProgressUpdateConsumer(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
