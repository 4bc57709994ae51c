/*
 * Opens the Easter calculator from RootActivity's navigation and checks the two Easter dates it
 * shows for a year and the limits of the years it accepts. openCalculator launches the app and
 * taps the calculator's navigation item; goTo then taps previous or next once per year of
 * difference and checks the title; text reads a TextView by id.
 */
package org.dalverix.android.easter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Calendar;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EasterCalculatorTest extends WithStubServer {


    private static Activity openCalculator() {
        Activity activity = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        StartApp.idle();
        return StartApp.step(activity, "tap:navigation_easter_calculator");
    }

    /** Taps previous or next until the year shows, as a user would. */
    private static void goTo(Activity activity, int year) {
        // Counts its own taps instead of rereading the title: a title two years above the target
        // takes two previous taps, each lowering shown by one.
        int shown = Integer.parseInt(text(activity, R.id.year_title));
        while (shown != year) {
            activity.findViewById(shown > year ? R.id.previous_btn : R.id.next_btn).performClick();
            shown += shown > year ? -1 : 1;
        }
        assertEquals(String.valueOf(year), text(activity, R.id.year_title));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheJulianAndGregorianEasterOfTheChosenYear() {
        Activity activity = openCalculator();
        // The calculator opens on the device's current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(activity, R.id.year_title));

        goTo(activity, 2026);
        // calculated_easter_old and calculated_easter_new hold the two results for the shown year,
        // written as day, month name and year.
        assertEquals("30 March 2026", text(activity, R.id.calculated_easter_old));
        assertEquals("12 April 2026", text(activity, R.id.calculated_easter_new));

        StartApp.step(activity, "tap:next_btn");
        assertEquals("2027", text(activity, R.id.year_title));
        assertEquals("19 April 2027", text(activity, R.id.calculated_easter_old));
        // The day is written with two digits, so a single-digit day gets a leading zero.
        assertEquals("02 May 2027", text(activity, R.id.calculated_easter_new));
    }

    @Test
    public void aYearOutsideTheCenturyShowsTheError() {
        Activity activity = openCalculator();
        String error = activity.getString(R.string.easter_calculator_wrong_century_error);

        // Reaching 2000 raises no toast; one more previous tap shows the century error and the
        // title stays at 2000, which makes 2000 the lowest year allowed.
        goTo(activity, 2000);
        assertNull(ShadowToast.getTextOfLatestToast());
        StartApp.step(activity, "tap:previous_btn");
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals("2000", text(activity, R.id.year_title));

        // Cleared so the null check below refers only to the steps that follow.
        ShadowToast.reset();
        goTo(activity, 2099);
        assertNull(ShadowToast.getTextOfLatestToast());
        // In the same way 2099 is the highest year: one tap past it shows the error and keeps the
        // title.
        StartApp.step(activity, "tap:next_btn");
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals("2099", text(activity, R.id.year_title));
    }
}
