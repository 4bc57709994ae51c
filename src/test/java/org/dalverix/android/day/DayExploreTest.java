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
        java.util.List<Activity> stack = new java.util.ArrayList<>();
        for (String step : System.getProperty("xsteps", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.startsWith("rv:")) {
                int id = a.getResources().getIdentifier(step.substring(3), "id", a.getPackageName());
                View v = a.getWindow().getDecorView().findViewById(id);
                RecyclerView rv = (RecyclerView) v;
                System.out.println("RV " + step + " count=" + (rv == null ? "none" : rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight()));
                continue;
            }
            if (step.startsWith("scroll:")) {
                String[] kv = step.substring(7).split("=");
                int id = a.getResources().getIdentifier(kv[0], "id", a.getPackageName());
                RecyclerView rv = (RecyclerView) a.getWindow().getDecorView().findViewById(id);
                if (kv[1].startsWith("+")) rv.scrollBy(0, Integer.parseInt(kv[1].substring(1))); else rv.scrollToPosition(Integer.parseInt(kv[1]));
                a = StartApp.step(a, "wait:0");
                System.out.println(StartApp.screen(a));
                continue;
            }
            if (step.startsWith("item:")) {
                String[] kv = step.substring(5).split("=");
                int id = a.getResources().getIdentifier(kv[0], "id", a.getPackageName());
                RecyclerView rv = (RecyclerView) a.getWindow().getDecorView().findViewById(id);
                View item = rv.findViewHolderForAdapterPosition(Integer.parseInt(kv[1])).itemView;
                View c = item.findViewById(a.getResources().getIdentifier("content", "id", a.getPackageName()));
                (c != null ? c : item).performClick();
                Activity before = a;
                a = StartApp.step(a, "wait:0");
                if (a != before) stack.add(before);
                System.out.println("--- after " + step);
                System.out.println(StartApp.screen(a));
                continue;
            }
            if (step.startsWith("img:")) {
                int id = a.getResources().getIdentifier(step.substring(4), "id", a.getPackageName());
                View v = a.getWindow().getDecorView().findViewById(id);
                System.out.println("IMG " + step + " vis=" + (v == null ? "none" : v.getVisibility() + " " + (v instanceof android.widget.ImageView ? ((android.widget.ImageView) v).getDrawable() + " " + ((android.widget.ImageView) v).getScaleType() : "")));
                continue;
            }
            if (step.equals("back") && stack.size() > 0) {
                a.onBackPressed();
                if (a.isFinishing()) { a = stack.remove(stack.size() - 1); }
                a = StartApp.step(a, "wait:0");
                System.out.println("--- after back");
                System.out.println(StartApp.screen(a));
                continue;
            }
            try {
                Activity before = a;
                a = StartApp.step(a, step);
                if (a != before) stack.add(before);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
            System.out.println("--- after " + step);
            System.out.println(StartApp.screen(a));
        }
    }
}
