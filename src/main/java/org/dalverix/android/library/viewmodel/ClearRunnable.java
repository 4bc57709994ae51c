/*
 * Forgets the library view model's load disposable by setting the field to null, without disposing
 * it.
 */
package org.dalverix.android.library.viewmodel;

import io.reactivex.functions.Action;

final class ClearRunnable implements Action {
  final LibraryViewModel viewModel;

  @Override
  public final void run() {
    viewModel.loadDisposable = null;
  }

  ClearRunnable(LibraryViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
