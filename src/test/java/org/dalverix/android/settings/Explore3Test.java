package org.dalverix.android.settings;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.StartApp;
import org.dalverix.android.network.ImmediateRequestService;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Explore3Test {
    @BeforeClass public static void start() { StartApp.startServer(); }
    @AfterClass public static void stop() { StartApp.stopServer(); }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        DalveRixApp app = (DalveRixApp) RuntimeEnvironment.getApplication();
        AppSettings prefs = app.prefs;
        Activity a = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        StartApp.idle();
        FirebaseInstanceId.initialize(app);
        StartApp.idle();
        System.out.println("token " + prefs.getPushToken() + " notified " + prefs.getPushTokenNotified());
        Intent svc;
        while ((svc = Shadows.shadowOf(app).getNextStartedService()) != null) {
            System.out.println("service " + svc + " " + svc.getExtras());
            Robolectric.buildIntentService(ImmediateRequestService.class, svc).create().handleIntent();
            StartApp.idle();
            System.out.println("notified " + prefs.getPushTokenNotified());
        }
        System.out.println("server tokens " + StartApp.server.pushTokens(null));
        Map<String, String> m = new HashMap<>();
        m.put("notification.title", "Feast today");
        m.put("notification.body", "Nativity");
        m.put("link", "https://chapel-guide.example/en/news/1");
        System.out.println("delivered " + FirebaseMessagingService.deliver(app, m));
        StartApp.idle();
        System.out.println(StartApp.screen(a));
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            Intent i = Shadows.shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("content intent " + i + " " + i.getExtras());
        }
    }
}
