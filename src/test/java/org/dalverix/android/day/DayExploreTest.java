package org.dalverix.android.day;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.dalverix.android.StartApp;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayExploreTest {
    @BeforeClass public static void start() { StartApp.startServer(); }
    @AfterClass public static void stop() { StartApp.stopServer(); }

    @Test
    public void explore() throws Exception {
        Activity a = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        a = StartApp.step(a, "wait:0");
        System.out.println(StartApp.screen(a));
        for (String step : System.getProperty("xsteps", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.startsWith("rv:")) {
                int id = a.getResources().getIdentifier(step.substring(3), "id", a.getPackageName());
                View v = a.getWindow().getDecorView().findViewById(id);
                RecyclerView rv = (RecyclerView) v;
                System.out.println("RV " + step + " count=" + (rv == null ? "none" : rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight()));
                continue;
            }
            try {
                a = StartApp.step(a, step);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
            System.out.println("--- after " + step);
            System.out.println(StartApp.screen(a));
        }
    }
}
