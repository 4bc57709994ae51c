/*
 * Static setter that writes the given InfoViewModel into a ViewModelFragment's viewModel field,
 * replacing any earlier value.
 */
package org.dalverix.android.presentation.view.detail;

import org.dalverix.android.auth.info.InfoViewModel;

public final class DetailInjector {
    public static void injectDetail(ViewModelFragment viewModelFragment, InfoViewModel infoViewModel) {
        viewModelFragment.viewModel = infoViewModel;
    }
}
