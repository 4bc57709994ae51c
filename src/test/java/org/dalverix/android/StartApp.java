package org.dalverix.android;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.stubserver.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: runs the program under Robolectric as Android would (the Application from the manifest, then
 * RootActivity from its launcher intent, or from a VIEW intent with -Dlink=URL) and prints what the screen shows.
 * -Dtap=id1,id2 taps the views with those resource ids in turn (a tab of the bottom navigation is selected).
 * The app talks to the stub server, started here on a free port, unless -Ddalverix.api.url points it elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (System.getProperty("dalverix.api.url") == null) {
            server = StubServer.start(0);
            System.setProperty("dalverix.api.url", server.baseUrl());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            System.clearProperty("dalverix.api.url");
        }
    }

    @Test
    public void start() {
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClassName("org.dalverix.android", RootActivity.class.getName());
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class, intent).setup();
        RootActivity activity = controller.get();
        idle();
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) continue;
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            BottomNavigationView nav = findNav(activity.getWindow().getDecorView());
            if (nav != null && nav.getMenu().findItem(id) != null) {
                nav.setSelectedItemId(id);
            } else {
                View view = activity.findViewById(id);
                if (view == null) throw new IllegalArgumentException("no view " + name + " on the screen");
                view.performClick();
            }
            idle();
        }
        System.out.println(screen(activity));
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
    }

    /** The texts of the visible views, in order, and the selected tab of the bottom navigation. */
    public static String screen(android.app.Activity activity) {
        StringBuilder out = new StringBuilder("=== screen of " + activity.getClass().getSimpleName() + "\n");
        dump(activity.getWindow().getDecorView(), out);
        BottomNavigationView nav = findNav(activity.getWindow().getDecorView());
        if (nav != null) {
            Menu menu = nav.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                out.append(menu.getItem(i).getItemId() == nav.getSelectedItemId() ? "[x] " : "[ ] ")
                        .append(menu.getItem(i).getTitle()).append('\n');
            }
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view.getParent() instanceof com.google.android.material.bottomnavigation.BottomNavigationItemView)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof BottomNavigationView) return;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out);
        }
    }

    static BottomNavigationView findNav(View view) {
        if (view instanceof BottomNavigationView) return (BottomNavigationView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findNav(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
