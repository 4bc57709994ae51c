/*
 * Static setters that place a DayInfoFragment's dependencies into its fields from outside the
 * fragment, so those fields must stay visible within this package. No method checks its arguments
 * for null or guards against repeated calls; a second call overwrites the earlier value.
 */
package org.dalverix.android.presentation.view.day.info;

import java.util.Locale;

import org.dalverix.android.presentation.view.dayinfo.DayInfoAdapter;
import org.dalverix.android.presentation.view.dayinfo.SaintListAdapter;
import org.dalverix.android.navigation2.RootNavigation;
import org.dalverix.android.auth.info.InfoViewModel;

/**
 * Each method writes one field directly.
 */
public final class HomeInjector {
    public static void injectViewModel(DayInfoFragment dayInfoFragment, InfoViewModel infoViewModel) {
        dayInfoFragment.viewModel = infoViewModel;
    }

    public static void injectSaintsAdapter(DayInfoFragment dayInfoFragment, SaintListAdapter saintListAdapter) {
        dayInfoFragment.saintsAdapter = saintListAdapter;
    }

    public static void injectInfoAdapter(DayInfoFragment dayInfoFragment, DayInfoAdapter dayInfoAdapter) {
        dayInfoFragment.infoAdapter = dayInfoAdapter;
    }

    public static void injectNavigation(DayInfoFragment dayInfoFragment, RootNavigation rootNavigation) {
        dayInfoFragment.navigation = rootNavigation;
    }

    /**
     * The locale is stored exactly as passed; the caller chooses which locale the fragment gets.
     */
    public static void injectLocale(DayInfoFragment dayInfoFragment, Locale locale) {
        dayInfoFragment.locale = locale;
    }
}
