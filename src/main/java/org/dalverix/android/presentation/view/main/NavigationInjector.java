/*
 * Static setter that stores the given MainViewModel in a MainFragment's viewModel field, replacing
 * any earlier value.
 */
package org.dalverix.android.presentation.view.main;

import org.dalverix.android.presentation.viewmodels.main.MainViewModel;

public final class NavigationInjector {
    public static void injectNavigation(MainFragment mainFragment, MainViewModel mainViewModel) {
        mainFragment.viewModel = mainViewModel;
    }
}
