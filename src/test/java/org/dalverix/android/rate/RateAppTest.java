/*
 * Robolectric tests of the rate-the-app prompt. The launch history kept in AppSettings decides
 * whether the dialog appears, and cancel, a low mark or a high mark each lead somewhere different.
 * Histories are written as comma-separated dates built by day, and showsWith asks a fresh
 * RateDialogHelper to show. Analytics events are read back from log lines tagged AnalyticsTracker.
 * Settings come from the app's shared instance, so each test sets the fields it depends on.
 */
package org.dalverix.android.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.analytics.AnalyticsTracker;
import org.dalverix.android.navigation.ExternalNavigator;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.util.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest extends WithStubServer {


    @Test
    public void rateDialogShowsAfterLaunchesOnThreeDaysOfAWeekAndCancelStartsTheCountAgain() {
        AppSettings prefs = DalveRixApp.instance.prefs;
        // Launches seven days and two days ago, plus today's launch, make three days within the
        // week. So the dialog shows at startup and the shown count becomes 1.
        prefs.setAppLaunchesHistory(day(-7) + "," + day(-2));

        RootActivity activity = start();
        assertTrue(StartApp.screen(activity).contains("=== dialog\nDo you like the app?\nPlease rate it.\nNot now\nRate\n"));
        assertEquals(1, prefs.getRateAppShownTimes());

        StartApp.step(activity, "tap:cancel");
        assertFalse(StartApp.screen(activity).contains("=== dialog"));
        // Cancel empties the launch history, so the count of launch days starts again, but the
        // prompt is not marked finished.
        assertEquals("", prefs.getAppLaunchesHistory());
        assertFalse(prefs.getRateAppFinished());
        assertEquals(List.of("Event: rate_dialog_shown", "Event: rate_dialog_on_cancel_btn_tap"), events());
    }

    @Test
    public void dialogRulesAndWhereTheRatingLeads() {
        AppSettings prefs = DalveRixApp.instance.prefs;
        RootActivity activity = start();
        assertEquals(0, prefs.getRateAppShownTimes());

        // three days within the week, but the history does not reach back a week yet
        assertFalse(showsWith(activity, day(-3) + "," + day(-1)));
        // once a day only: today is already recorded
        assertFalse(showsWith(activity, day(-7) + "," + day(-2) + "," + day(0)));
        // two days within the week (the third is older than a week)
        assertFalse(showsWith(activity, day(-9) + "," + day(-1)));
        // An oldest entry exactly seven days back, one two days back and today's launch satisfy
        // every rule above.
        assertTrue(showsWith(activity, day(-7) + "," + day(-2)));
        // at most three showings
        prefs.setRateAppShownTimes(3);
        assertFalse(showsWith(activity, day(-7) + "," + day(-2)));

        // two of five: a low mark writes to support; a high mark goes to the store; either ends the prompts
        prefs.setRateAppShownTimes(0);
        // The second child of rate_view is the mark of two, as the logged mark=2 shows. Rate with
        // that mark starts a support mail chooser and marks the prompt finished.
        showsWith(activity, day(-7) + "," + day(-2));
        ViewGroup rateView = StartApp.top(activity).findViewById(R.id.rate_view);
        rateView.getChildAt(1).performClick();
        StartApp.idle();
        click(activity, R.id.rate);
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("support@company.example",
                mail.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData().getSchemeSpecificPart());
        assertTrue(prefs.getRateAppFinished());
        assertTrue(events().contains("Event: rate_dialog_on_rate_btn_tap Bundle[{mark=2}]"));

        // Finished is cleared so the dialog can show again. Rate without a new mark opens the
        // store's market link, and afterwards the prompt no longer shows.
        prefs.setRateAppFinished(false);
        showsWith(activity, day(-7) + "," + day(-2));
        click(activity, R.id.rate);
        assertEquals("market://details?id=org.dalverix.android",
                Shadows.shadowOf(activity).getNextStartedActivity().getData().toString());
        assertFalse(showsWith(activity, day(-7) + "," + day(-2)));
    }

    /** Whether a helper made as the app makes it, from this launch history, shows the dialog on today's launch. */
    private static boolean showsWith(RootActivity activity, String history) {
        AppSettings prefs = DalveRixApp.instance.prefs;
        prefs.setAppLaunchesHistory(history);
        // The count is read before the call, so a true result needs both a new showing and the
        // dialog fragment under its tag. A fragment left from an earlier call does not count on
        // its own.
        int shown = prefs.getRateAppShownTimes();
        new RateDialogHelper(prefs, new AnalyticsTracker(activity), new ExternalNavigator()).maybeShow(activity);
        StartApp.idle();
        return prefs.getRateAppShownTimes() > shown
                && activity.getSupportFragmentManager().findFragmentByTag("RATE_APP_DIALOG") != null;
    }

    private static void click(RootActivity activity, int id) {
        View view = StartApp.top(activity).findViewById(id);
        view.performClick();
        StartApp.idle();
    }

    private static RootActivity start() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        StartApp.idle();
        return activity;
    }

    private static String day(int offset) {
        // Whole days from now: day(-7) is 7 × 86,400,000 ms earlier. The long literal keeps the
        // product from overflowing int, which would happen from 25 days on.
        return DateUtils.INSTANCE.formatDate(System.currentTimeMillis() + offset * 24L * 60 * 60 * 1000);
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // Messages are collected in the order they were logged, so the list equality in the first
        // test also checks event order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTracker")) events.add(item.msg);
        return events;
    }
}
