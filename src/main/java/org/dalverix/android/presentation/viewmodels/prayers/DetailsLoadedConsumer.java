/*
 * An RxJava Consumer that takes each loaded PrayersCategory and publishes it by setting the value
 * of the view model's mutable detail holder, reached through a static accessor.
 */
package org.dalverix.android.presentation.viewmodels.prayers;

import io.reactivex.functions.Consumer;

import org.dalverix.android.model.PrayersCategory;

final class DetailsLoadedConsumer implements Consumer<PrayersCategory> {

    final PrayersCategoryDetailsViewModel viewModel;

    @Override
    public final void accept(PrayersCategory it) {
        PrayersCategoryDetailsViewModel.getMutableDetailOf(viewModel).setValue(it);
    }

    DetailsLoadedConsumer(PrayersCategoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
