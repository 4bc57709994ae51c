/*
 * An RxJava Action that, when run, clears the view model's stored disposable by setting it to null
 * through a static accessor.
 */
package org.dalverix.android.presentation.viewmodels.prayers;

import io.reactivex.functions.Action;

final class ClearDisposableAction implements Action {

    final PrayersCategoryDetailsViewModel viewModel;

    @Override
    public final void run() {
        PrayersCategoryDetailsViewModel.setDisposableOf(viewModel, null);
    }

    ClearDisposableAction(PrayersCategoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
