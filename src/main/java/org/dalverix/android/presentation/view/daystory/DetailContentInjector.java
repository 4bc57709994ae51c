/*
 * Static setter that stores the given InfoViewModel in a DayStoryFragment's viewModel field,
 * replacing any earlier value.
 */
package org.dalverix.android.presentation.view.daystory;

import org.dalverix.android.auth.info.InfoViewModel;

public final class DetailContentInjector {
    public static void injectDetailContent(DayStoryFragment dayStoryFragment, InfoViewModel infoViewModel) {
        dayStoryFragment.viewModel = infoViewModel;
    }
}
