/*
 * Robolectric tests of push messaging, run against the stub server that WithStubServer provides.
 * The first test checks that a push token that could not be sent while offline is sent by a later
 * retry once the network is back, and is not sent again after that. The other two tests check the
 * notification a delivered message shows and how its title and text are chosen. The helpers read
 * the notifications the shadow NotificationManager recorded, count handled SEND_PUSH_TOKEN tasks
 * in the log, and launch RootActivity with the launcher's intent and then idle, so queued work has
 * finished before any assertion.
 */
package org.dalverix.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.StartApp;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithStubServer {


    @Test
    public void pushTokenIsSentThroughTheJobDispatcherAgainUntilItIsRecordedSent() {
        DalveRixApp app = DalveRixApp.instance;
        AppSettings prefs = app.prefs;
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The network is taken away before the first launch so that the token cannot reach the
        // server at first, as the checks below confirm; online is kept so it can be put back
        // later.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        start();
        FirebaseInstanceId.initialize(app);
        StartApp.idle();
        // After the token is initialized and the app has idled, the token must already be stored
        // and non-empty, but it must not yet be marked as notified.
        String token = prefs.getPushToken();
        assertFalse(token.isEmpty());
        assertFalse(prefs.getPushTokenNotified());
        assertFalse(StartApp.server.pushTokens(null).contains(token));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Moving the main looper's clock 30 seconds forward lets a delayed retry come due; the
        // assertions after it show that the retry delivered the token and set the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        StartApp.idle();
        assertTrue(StartApp.server.pushTokens(null).contains(token));
        assertTrue(prefs.getPushTokenNotified());

        // tasks() is counted before and after a second launch; an equal count means that launch
        // handled no new SEND_PUSH_TOKEN task, because the token is already recorded as sent.
        int scheduled = tasks();
        start();
        assertEquals(scheduled, tasks());
    }

    @Test
    public void aDeliveredPushShowsANotificationThatOpensTheApp() {
        Map<String, String> message = new HashMap<>();
        message.put("notification.title", "Nativity");
        message.put("notification.body", "The feast begins tonight.");
        // Title and body arrive as plain strings under the notification.title and
        // notification.body keys of the message map.
        assertTrue(FirebaseMessagingService.deliver(DalveRixApp.instance, message));

        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("Nativity", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The feast begins tonight.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        NotificationManager manager =
                (NotificationManager) DalveRixApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel the notification names must actually be registered with the
        // NotificationManager.
        assertNotNull(manager.getNotificationChannel(shown.get(0).getChannelId()));
        // The saved intent of the content PendingIntent is what a tap would fire; starting
        // RootActivity with it must land on the Calendar tab, which the screen dump marks with
        // [x].
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, open).setup().get();
        StartApp.idle();
        assertTrue(StartApp.screen(activity).contains("[x] Calendar"));
    }

    @Test
    public void notificationTextsFromKeysOrTheAppNameAndNoneForDataOnlyMessages() {
        Map<String, String> dataOnly = new HashMap<>();
        dataOnly.put("link", "https://chapel-guide.example/en/news/1");
        // A message with data keys only and no notification keys must post nothing.
        FirebaseMessagingService.deliver(DalveRixApp.instance, dataOnly);
        assertTrue(notifications().isEmpty());

        Map<String, String> keyed = new HashMap<>();
        // The body comes from a string resource key, and the JSON array of arguments fills its
        // format ("a year"); with no title given, the title falls back to the app name.
        keyed.put("notification.body_loc_key", "subscription_what_for_description_format");
        keyed.put("notification.body_loc_args", "[\"a year\"]");
        FirebaseMessagingService.deliver(DalveRixApp.instance, keyed);
        Notification shown = notifications().get(0);
        assertEquals("DalveRix", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The subscription opens every book of the library for a year.",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Map<String, String> unknown = new HashMap<>();
        // An unknown title key and an unknown icon name must not make the delivery fail: the title
        // falls back to the app name, the plain body is used as it is, and a small icon is still
        // set.
        unknown.put("notification.title_loc_key", "no_such_string");
        unknown.put("notification.body", "Vespers at six.");
        unknown.put("notification.icon", "no_such_icon");
        assertTrue(FirebaseMessagingService.deliver(DalveRixApp.instance, unknown));
        shown = notifications().get(0);
        assertEquals("DalveRix", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Vespers at six.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shown.getSmallIcon());
    }

    private static List<Notification> notifications() {
        NotificationManager manager =
                (NotificationManager) DalveRixApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static int tasks() {
        int count = 0;
        // Counts the log lines under tag "l" that record a handled SEND_PUSH_TOKEN task; comparing
        // the count before and after a step tells whether that step handled one.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("l")) {
            if (item.msg.equals("Handle task org.dalverix.SEND_PUSH_TOKEN")) count++;
        }
        return count;
    }

    private static void start() {
        // Launches RootActivity with a MAIN/LAUNCHER intent through its full setup lifecycle, as
        // the home screen would.
        Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        StartApp.idle();
    }
}
