package org.dalverix.android.presentation.view.calendar;

import java.util.Locale;

import org.dalverix.android.analytics.AnalyticsTracker;
import org.dalverix.android.navigation2.RootNavigation;
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel;

/**
 * Static setters for field injection; each one only assigns a package-visible field of the
 * fragment.
 */
public final class CalendarFragmentMembersInjector {

    /**
     * The router parameter is stored as the fragment's adapter.
     */
    public static void injectRouter(CalendarFragment calendarFragment, CalendarAdapter router) {
        calendarFragment.adapter = router;
    }

    public static void injectLocale(CalendarFragment calendarFragment, Locale locale) {
        calendarFragment.locale = locale;
    }

    public static void injectViewModel(CalendarFragment calendarFragment, CalendarViewModel viewModel) {
        calendarFragment.viewModel = viewModel;
    }

    public static void injectNavigation(CalendarFragment calendarFragment, RootNavigation navigation) {
        calendarFragment.navigation = navigation;
    }

    /**
     * The tracker is stored in the analytics field.
     */
    public static void injectAppSettings(CalendarFragment calendarFragment, AnalyticsTracker analyticsTracker) {
        calendarFragment.analytics = analyticsTracker;
    }
}
