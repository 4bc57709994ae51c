package org.dalverix.android.settings;

import android.app.Activity;
import android.content.Intent;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.StartApp;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.util.DateUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@org.robolectric.annotation.Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner.class)
public class Explore2Test {
    @BeforeClass public static void start() { StartApp.startServer(); }
    @AfterClass public static void stop() { StartApp.stopServer(); }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        AppSettings prefs = ((DalveRixApp) RuntimeEnvironment.getApplication()).prefs;
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        if (System.getProperty("rate") != null) prefs.setAppLaunchesHistory(DateUtils.INSTANCE.formatDate(now - 7 * day) + "," + DateUtils.INSTANCE.formatDate(now - 2 * day));
        Activity a = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        a = StartApp.step(a, "wait:1");
        System.out.println(StartApp.screen(a));
        for (String step : System.getProperty("xsteps", "").split(",")) {
            if (step.isEmpty()) continue;
            a = StartApp.step(a, step);
            System.out.println("--- after " + step);
            System.out.println(StartApp.screen(a));
        }
        System.out.println("history " + prefs.getAppLaunchesHistory() + " shown " + prefs.getRateAppShownTimes() + " finished " + prefs.getRateAppFinished());
    }
}
