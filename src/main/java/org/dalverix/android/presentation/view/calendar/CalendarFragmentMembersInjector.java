/*
 * Static setters that write injected dependencies straight into the calendar fragment's fields,
 * one dependency per method. They only assign and enforce no call order, so each field stays unset
 * until its setter runs.
 */
package org.dalverix.android.presentation.view.calendar;

import java.util.Locale;

import org.dalverix.android.analytics.AnalyticsTracker;
import org.dalverix.android.navigation2.RootNavigation;
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel;

public final class CalendarFragmentMembersInjector {

    public static void injectAdapter(CalendarFragment calendarFragment, CalendarAdapter adapter) {
        // These direct assignments compile only because the fragment's fields are visible in this
        // package.
        calendarFragment.adapter = adapter;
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

    public static void injectAnalytics(CalendarFragment calendarFragment, AnalyticsTracker analyticsTracker) {
        calendarFragment.analytics = analyticsTracker;
    }
}
