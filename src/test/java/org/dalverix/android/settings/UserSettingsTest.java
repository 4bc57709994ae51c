/*
 * Robolectric tests, against the stub server, of the notification settings screen reached from the
 * profile tab. They cover loading the settings, saving each change at the backend, and, while
 * offline, showing an error dialog, with pull to refresh loading the settings again. loggedIn
 * creates and activates a fresh account by calling the stub server's HTTP API directly, then logs
 * in through the app's own screens. checkBoxOf finds a setting's check box through the row that
 * holds its title, and refresh fires the SwipeRefreshLayout listener by reflection.
 */
package org.dalverix.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest extends WithStubServer {


    @Test
    public void settingsFromTheProfileMenuLoadAndEachChangeIsSavedAtTheBackend() throws Exception {
        Activity activity = loggedIn("ann@example.org");
        StartApp.step(activity, "text:Notifications");
        // A new account shows the default time 09:00 followed by the Day info, Holidays and
        // Fasting rows.
        assertTrue(StartApp.screen(activity).contains("Settings\nNotification time\n09:00\nDay info\nHolidays\nFasting\n"));

        // Tapping the Holidays row switches it off both at the server and in its check box;
        // Fasting stays on, so a tap changes only its own row.
        StartApp.step(activity, "text:Holidays");
        assertFalse(StartApp.server.userSettings("ann@example.org").pushHolidayEnabled);
        assertFalse(checkBoxOf(activity, "Holidays").isChecked());
        assertTrue(checkBoxOf(activity, "Fasting").isChecked());

        // Tapping the shown time opens a TimePickerDialog; choosing 7 and 5 and pressing OK must
        // save "07:05", zero-padded, and show that value.
        StartApp.step(activity, "text:09:00");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle();
        assertEquals("07:05", StartApp.server.userSettings("ann@example.org").pushTime);
        assertTrue(StartApp.screen(activity).contains("Notification time\n07:05\n"));
    }

    @Test
    public void failedLoadOrChangeShowsTheErrorAndARefreshLoadsAgain() throws Exception {
        Activity activity = loggedIn("bob@example.org");
        ConnectivityManager connectivity =
                (ConnectivityManager) DalveRixApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the load fails: the error dialog appears and no settings rows are
        // drawn.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        StartApp.step(activity, "text:Notifications");
        String screen = StartApp.screen(activity);
        assertTrue(screen.contains("=== dialog\nError\nSomething went wrong. Please try again.\nOK\n"));
        assertFalse(screen.contains("Notification time"));
        StartApp.step(activity, "text:OK");

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, a refresh loads the settings and must leave the refresh spinner stopped.
        refresh(activity);
        assertTrue(StartApp.screen(activity).contains("Notification time\n09:00\nDay info\nHolidays\nFasting\n"));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).isRefreshing());

        // A change made while offline shows the error dialog; the server keeps Fasting as true,
        // while the check box reads unchecked after the tap.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartApp.step(activity, "text:Fasting");
        assertTrue(StartApp.screen(activity).contains("=== dialog\nError\nSomething went wrong. Please try again.\nOK\n"));
        assertTrue(StartApp.server.userSettings("bob@example.org").pushFastingEnabled);
        assertFalse(checkBoxOf(activity, "Fasting").isChecked());
    }

    /** A new activated account, logged in through the app's login screen; answers the profile screen. */
    private static Activity loggedIn(String email) throws Exception {
        // Registration goes straight to the stub server's REST API; the activation link the server
        // recorded for this email supplies the expire and checksum values that are posted back to
        // activate the account.
        post("en/registration", "{\"name\":\"Ann\",\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        Uri link = Uri.parse(StartApp.server.lastActivationLink(email));
        post("en/registration/activate", "{\"email\":\"" + email + "\",\"expire\":\"" + link.getQueryParameter("expire")
                + "\",\"checksum\":\"" + link.getQueryParameter("checksum") + "\"}");
        Activity activity = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        StartApp.idle();
        for (String step : new String[] {"tap:navigation_profile", "text:Log in", "type:etEmail=" + email,
                "type:etPassword=secret1", "tap:login"}) {
            // Each step's result replaces activity, so later steps act on whichever activity the
            // previous step returned.
            activity = StartApp.step(activity, step);
        }
        return activity;
    }

    private static void post(String path, String json) throws Exception {
        // Posts JSON to a path under the stub server's base URL; the test fails on any status of
        // 300 or above.
        HttpURLConnection connection = (HttpURLConnection) new URL(StartApp.server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The body stream is written and closed before getResponseCode reads the status.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(connection.getResponseCode() < 300);
    }

    private static CheckBox checkBoxOf(Activity activity, String title) {
        // The check box is looked up as status_check inside the parent of the text view that shows
        // the title, so the title and its box must share one parent view.
        return ((View) StartApp.findText(activity.getWindow().getDecorView(), title).getParent())
                .findViewById(R.id.status_check);
    }

    /** Pull to refresh: the layout's listener, as the gesture calls it. */
    private static void refresh(Activity activity) throws Exception {
        // mListener is a private field of SwipeRefreshLayout, so this helper depends on that
        // field's name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.refresh))).onRefresh();
        StartApp.idle();
    }
}
