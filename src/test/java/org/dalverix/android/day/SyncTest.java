/*
 * Checks background work while StartApp runs a server: the data update job, the report of a time
 * zone change and the push token request task. Each test takes the app's AppSettings from the app
 * component and a DataUpdateService built by Robolectric, whose injected DAOs and auth manager the
 * tests reach through getters. runDataUpdateJob moves the main looper's clock forward so the
 * scheduled job fires, then idles until a condition on settings or stored data shows the job's
 * effect. onDb runs DAO calls on another thread and blocks for their result, and post sends JSON
 * straight to the server to set up an account.
 */
package org.dalverix.android.day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.StartApp;
import org.dalverix.android.network.ImmediateRequestService;
import org.dalverix.android.network.tasks.PushTokenSendTask;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.storage.database.dao.SaintDao;
import org.dalverix.android.storage.database.entity.SaintDb;
import org.dalverix.android.util.DataUpdateService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Background sync through the JobDispatcher stand-in: the data update job, the time zone, network request tasks. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private AppSettings prefs;
    private DataUpdateService service;

    @Before
    public void start() {
        StartApp.startServer();
        prefs = DalveRixApp.Companion.getAppComponent().getSettings();
        // The app's own DAOs and auth repository, as the job gets them injected.
        service = Robolectric.buildService(DataUpdateService.class).create().get();
    }

    @After
    public void stop() {
        StartApp.stopServer();
    }

    @Test
    public void dataUpdateJobRefetchesTheStoredItemsChangedSinceTheLastSync() throws Exception {
        DayScreensTest.openDay("2026-12-19");
        SaintDao saints = service.getSaintDao();
        // Two saints stored under names the server does not use, so a refetch shows up as a
        // changed name.
        onDb(() -> { saints.saveSaint(new SaintDb(3, "Old 3", "", 0)); saints.saveSaint(new SaintDb(4, "Old 4", "", 0)); return null; });
        // Saint 3 changed on the server after this sync time, saint 4 before it.
        prefs.setLastSyncDate(1764547200L);

        // The job counts as done once it has written a new last sync time.
        runDataUpdateJob(() -> prefs.getLastSyncDate() != 1764547200L);

        // Only saint 3 was fetched again; saint 4 keeps its stored name.
        assertEquals("Saint Teodor the Scribe", onDb(() -> saints.findSaint(3)).getName());
        assertEquals("Old 4", onDb(() -> saints.findSaint(4)).getName());
        // The new sync time is in seconds, hence the millisecond clock divided by 1000, and must
        // lie within an hour of now.
        assertTrue(Math.abs(prefs.getLastSyncDate() - System.currentTimeMillis() / 1000) < 3600);
    }

    @Test
    public void aTimeZoneChangeIsSentToTheServerByTheNextSync() throws Exception {
        String email = "tz@example.org";
        // Registers an account, then activates it with the email, expire and checksum query
        // parameters of the activation link the server recorded, so the login below can succeed.
        post("en/registration", "{\"name\":\"Tz\",\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        android.net.Uri link = android.net.Uri.parse(StartApp.server.lastActivationLink(email));
        post("en/registration/activate", "{\"email\":\"" + link.getQueryParameter("email") + "\",\"expire\":\""
                + link.getQueryParameter("expire") + "\",\"checksum\":\"" + link.getQueryParameter("checksum") + "\"}");
        // test() subscribes to the login stream; the loop idles up to 40 times until one value has
        // arrived.
        io.reactivex.observers.TestObserver<?> login = service.getAuthManager().login(email, "secret1").test();
        for (int i = 0; i < 40 && login.valueCount() == 0; i++) {
            StartApp.idle();
        }
        login.assertValueCount(1);
        // Cleared first, so the check below shows that the broadcast set it.
        prefs.setTimeZoneChanged(false);
        TimeZone before = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tbilisi"));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            // Idling the main looper delivers the broadcast to the app's receiver, which marks the
            // change in settings.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(prefs.getTimeZoneChanged());

            // The job clears the flag once it has sent the zone, after which the server holds the
            // new zone in the user's settings.
            runDataUpdateJob(() -> !prefs.getTimeZoneChanged());
            assertEquals("Asia/Tbilisi", StartApp.server.userSettings(email).timezone);
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void aRequestTaskRunsAtOnceWhenOnlineAndThroughTheDispatcherWhenOffline() throws Exception {
        prefs.setPushToken("token-online");
        // With a network present, starting RootActivity asks for the push token request as an
        // ImmediateRequestService start; handling that intent here sends the token and marks it
        // notified.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImmediateRequestService.class.getName(), request.getComponent().getClassName());
        Robolectric.buildIntentService(ImmediateRequestService.class, request).create().handleIntent();
        assertTrue(StartApp.server.pushTokens(null).contains("token-online"));
        assertTrue(prefs.getPushTokenNotified());

        prefs.setPushToken("token-offline");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, so sendPushToken starts no service and nothing
        // reaches the server yet.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PushTokenSendTask.TaskBuilder.sendPushToken();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        StartApp.idle();
        assertFalse(StartApp.server.pushTokens(null).contains("token-offline"));
        // The network comes back; the dispatcher retries the job after its back-off.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Advancing two minutes lets the dispatcher's delayed retry run; the loop then waits for
        // the token to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        for (int i = 0; i < 40 && !StartApp.server.pushTokens(null).contains("token-offline"); i++) {
            StartApp.idle();
        }
        assertTrue(StartApp.server.pushTokens(null).contains("token-offline"));
    }

    /** Lets the main looper's clock reach the job's window (6 hours), then waits until the job's work is seen. */
    private static void runDataUpdateJob(Callable<Boolean> done) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6));
        // Up to 40 idles, then one final check, so a job that never ran fails with this message.
        for (int i = 0; i < 40 && !done.call(); i++) {
            StartApp.idle();
        }
        assertTrue("the data update job finished", done.call());
    }

    /**
     * Runs work on a new single thread and blocks for its result; get() rethrows any failure
     * wrapped in an ExecutionException.
     */
    static <T> T onDb(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StartApp.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any response code of 300 or above fails the test, with the path and code in the message.
        assertTrue(path + " -> " + c.getResponseCode(), c.getResponseCode() < 300);
    }
}
