/*
 * Robolectric tests of the prayers section against the categories the server returns. They cover
 * the list order and its copy in the database, and the error view with retry when no server
 * answers. They also cover the details screen with its per-prayer text toggle, and check that
 * loads still pending when a screen is destroyed no longer change its state. Each test launches
 * RootActivity as the launcher would and drives it with StartApp steps. It idles the main looper
 * so that queued work is finished before the screen text is read.
 */
package org.dalverix.android.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryDetailsActivity;
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment;
import org.dalverix.android.presentation.viewmodels.prayers.CategoriesState;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A tall screen, so that every category row is laid out and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PrayersTest extends WithStubServer {


    /**
     * Launches the app from a launcher intent and lets startup work run. It then taps the prayers
     * navigation item and returns the activity that StartApp.step gives back after the tap.
     */
    private static Activity openPrayers() {
        Activity activity = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        StartApp.idle();
        return StartApp.step(activity, "tap:navigation_prayers");
    }

    /**
     * Counts the rows of one table in the app's database file. The file is the last entry of
     * databaseList that starts with "main_" and ends with ".db". The table name is joined into the
     * query text, so it must be a plain table name.
     */
    private static int count(Activity activity, String table) {
        String name = null;
        for (String db : activity.databaseList()) if (db.startsWith("main_") && db.endsWith(".db")) name = db;
        // The database is opened read-only and closed in finally, so it is closed even when the
        // query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void showsTheServersCategoriesByWeightAndKeepsThemInTheDatabase() {
        Activity activity = openPrayers();
        String screen = StartApp.screen(activity);

        // Expected top-to-bottom order. Each name, followed by a line break, must sit at a later
        // index than the one before it. Starting at -1 lets the first name sit at index 0, and a
        // missing name gives indexOf -1, which fails the check.
        String[] order = {"Prayers for the feasts", "Evening prayers", "Theophany", "Morning prayers", "Nativity"};
        int at = -1;
        for (String name : order) {
            int next = screen.indexOf(name + "\n");
            assertTrue(name + " after the one before it in:\n" + screen, next > at);
            at = next;
        }
        // A category row shows the text of its prayer under the category name.
        assertTrue(screen, screen.contains("Morning prayers\nBless the work of my hands"));
        // Both tables hold five rows after the load, so the list was written to the database and
        // not only shown.
        assertEquals(5, count(activity, "PrayersCategory"));
        assertEquals(5, count(activity, "Prayer"));
    }

    @Test
    public void noServerShowsTheErrorStateAndRetryLoadsAgain() {
        // The API URL is pointed at a local address where the test expects no server, and the old
        // value is put back in finally so that later tests use the usual URL.
        String url = System.getProperty("dalverix.api.url");
        System.setProperty("dalverix.api.url", "http://127.0.0.1:9/api/");
        try {
            Activity activity = openPrayers();
            View error = activity.findViewById(R.id.error_view);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertTrue(StartApp.screen(activity).contains(activity.getString(R.string.error_general)));

            // Retry turns the refresh indicator on until idling lets the new load finish. The
            // error view is still visible afterwards because the second load fails too.
            activity.findViewById(R.id.refresh_button).performClick();
            assertTrue(((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).isRefreshing());
            StartApp.idle();
            assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).isRefreshing());
            assertEquals(View.VISIBLE, error.getVisibility());
        } finally {
            System.setProperty("dalverix.api.url", url);
        }
    }

    @Test
    public void aTappedCategoryShowsItsPrayersAndTheToggleHidesTheText() {
        // Tapping the category's text opens the details activity. It lists the category name, then
        // each prayer's title followed by its text.
        Activity details = StartApp.step(openPrayers(), "text:Morning prayers");
        assertTrue(details instanceof PrayerCategoryDetailsActivity);
        String screen = StartApp.screen(details);
        assertTrue(screen, screen.startsWith("=== screen of PrayerCategoryDetailsActivity\nMorning prayers\n"
                + "Before the day's work\nBless the work of my hands and let it be of use to others.\n"));
        assertTrue(screen, screen.contains("On waking\nThank you for the night's rest"));

        RecyclerView recycler = details.findViewById(R.id.recycler);
        // The collapse icon of the first row hides that prayer's text, so its title is followed
        // directly by the next title. A second tap on the same icon brings the text back.
        recycler.getChildAt(0).findViewById(R.id.collapse_icon).performClick();
        StartApp.idle();
        screen = StartApp.screen(details);
        assertFalse(screen, screen.contains("Bless the work of my hands"));
        assertTrue(screen, screen.contains("Before the day's work\nOn waking\nThank you for the night's rest"));

        recycler.getChildAt(0).findViewById(R.id.collapse_icon).performClick();
        StartApp.idle();
        assertTrue(StartApp.screen(details).contains("Bless the work of my hands"));
    }

    @Test
    public void reloadsStillRunningStopWhenThePrayersScreenCloses() {
        // Built by hand, unlike openPrayers, so the test keeps the controller and can drive pause,
        // stop and destroy itself.
        ActivityController<RootActivity> root = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        StartApp.idle();
        StartApp.step(root.get(), "tap:navigation_prayers");
        PrayersCategoriesViewModel categories = null;
        // The categories fragment sits in the child fragment manager of a top-level fragment, so
        // both levels are searched. If it is not found, categories stays null.
        for (Fragment main : root.get().getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (child instanceof PrayerCategoryFragment) categories = ((PrayerCategoryFragment) child).getViewModel();
            }
        }
        // Two reloads are started and still pending when the activity is destroyed. The state
        // captured after destroy must be the very same object after two rounds of idling, so
        // neither reload posted a new state.
        categories.reloadCategories();
        categories.reloadCategories();
        root.pause().stop().destroy();
        CategoriesState shown = categories.getCategoriesLiveData().getValue();

        StartApp.idle();
        StartApp.idle();
        assertSame(shown, categories.getCategoriesLiveData().getValue());
    }

    @Test
    public void aCategoryLeftAtOnceIsNotLoadedAfterwards() {
        Activity activity = openPrayers();
        // The details activity for category id 1 is only created, never started, and then
        // destroyed at once. After idling, its view model must still have no detail, so the load
        // begun on create delivered nothing.
        ActivityController<PrayerCategoryDetailsActivity> details = Robolectric.buildActivity(PrayerCategoryDetailsActivity.class,
                PrayerCategoryDetailsActivity.Launcher.createIntent(activity, 1)).create();
        PrayersCategoryDetailsViewModel viewModel = details.get().getViewModel();
        details.destroy();

        StartApp.idle();
        assertNull(viewModel.getDetail().getValue());
    }
}
