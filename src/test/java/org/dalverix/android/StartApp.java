package org.dalverix.android;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.IntentService;
import android.app.TimePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.stubserver.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the program under Robolectric as Android would (the Application from the manifest, then
 * RootActivity from its launcher intent, or from a VIEW intent with -Dlink=URL) and prints what the screen shows.
 * -Dsteps=a,b,... acts on the screen in turn, printing it after each step:
 * tap:ID (the first shown view with that resource id name; a tab of the bottom navigation is selected), text:LABEL (the view showing
 * that text, white space around it aside, or its nearest clickable parent), type:ID=VALUE (sets an input field), refresh:ID (pulls that
 * SwipeRefreshLayout), scroll:ID=PIXELS (scrolls that list down), back, wait:SECONDS, downloads (plays Android's download
 * service, which Robolectric lacks: fetches the files that the app asked DownloadManager for and marks them done),
 * link:URL (hands the running app a deep link; link:activation=EMAIL and link:reset=EMAIL take the last link that the
 * stub server sent to that address), links-expire (the server's new links expire at once), time:HH:MM (sets the showing
 * time picker and presses OK), push:KEY=VALUE;KEY=VALUE (delivers a push message, e.g. notification.title=Hi).
 * As Android would, it makes the install's push token at start and runs the services that the app starts.
 * Activities of the app that a step starts are started in turn (back returns from them); other intents (share,
 * mail, browser) are printed, and so are a showing dialog, the latest toast and the posted notifications.
 * The app talks to the stub server, started here on a free port, unless -Ddalverix.api.url points it elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static StubServer server;
    /** The activities that the followed steps started, the newest on top. */
    static final Deque<Activity> started = new ArrayDeque<>();

    @BeforeClass
    public static void startServer() {
        started.clear();
        if (System.getProperty("dalverix.api.url") == null) {
            server = StubServer.start(0);
            System.setProperty("dalverix.api.url", server.baseUrl());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
            System.clearProperty("dalverix.api.url");
        }
    }

    @Test
    public void start() {
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Activity activity = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        idle();
        runServices();
        System.out.println(screen(activity));
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) continue;
            activity = step(activity, step);
            System.out.println("--- after " + step);
            System.out.println(screen(activity));
        }
    }

    /** Carries out one step on the screen; answers the activity that shows afterwards. */
    public static Activity step(Activity activity, String step) {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        View root = top(activity);
        if (step.startsWith("tap:")) {
            int id = activity.getResources().getIdentifier(arg, "id", activity.getPackageName());
            BottomNavigationView nav = findNav(root);
            if (nav != null && nav.getMenu().findItem(id) != null) {
                nav.setSelectedItemId(id);
            } else {
                View view = shown(root, id);
                if (view == null) throw new IllegalArgumentException("no view " + arg + " on the screen");
                view.performClick();
            }
        } else if (step.startsWith("text:")) {
            View view = findText(root, arg);
            if (view == null) throw new IllegalArgumentException("no text " + arg + " on the screen");
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (step.startsWith("type:")) {
            String name = arg.substring(0, arg.indexOf('='));
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            ((EditText) shown(root, id)).setText(arg.substring(arg.indexOf('=') + 1));
        } else if (step.startsWith("refresh:")) {
            SwipeRefreshLayout refresh = root.findViewById(id(activity, arg));
            refresh.setRefreshing(true);
            try {
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (step.startsWith("scroll:")) {
            RecyclerView list = (RecyclerView) shown(root, id(activity, arg.substring(0, arg.indexOf('='))));
            list.scrollBy(0, Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
        } else if (step.equals("downloads")) {
            completeDownloads(activity);
        } else if (step.startsWith("link:")) {
            String link = arg.startsWith("activation=") ? server.lastActivationLink(arg.substring(11))
                    : arg.startsWith("reset=") ? server.lastResetLink(arg.substring(6)) : arg;
            System.out.println("link: " + link);
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(activity, RootActivity.class);
            while (!(activity instanceof RootActivity)) {
                activity.finish();
                activity = started.pop();
            }
            try {
                java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
                onNewIntent.setAccessible(true);
                onNewIntent.invoke(activity, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (step.equals("links-expire")) {
            server.setLinkTtlSeconds(0);
        } else if (step.startsWith("time:")) {
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(Integer.parseInt(arg.substring(0, 2)), Integer.parseInt(arg.substring(3)));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (step.startsWith("push:")) {
            Map<String, String> message = new HashMap<>();
            for (String pair : arg.split(";")) message.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            FirebaseMessagingService.deliver(activity.getApplicationContext(), message);
        } else if (step.equals("back")) {
            activity.onBackPressed();
            idle();
            if (activity.isFinishing() && !started.isEmpty()) return started.pop();
        } else if (step.startsWith("wait:")) {
            ShadowLooper.idleMainLooper(Long.parseLong(arg), TimeUnit.SECONDS);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        idle();
        runServices();
        return follow(activity);
    }

    /** Runs the IntentServices of the app that were started, as Android would. */
    public static void runServices() {
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent();
                    idle();
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Fetches every file that the app asked the system DownloadManager for, and marks the downloads done. */
    public static void completeDownloads(Activity activity) {
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                ShadowDownloadManager.ShadowRequest request =
                        Shadow.extract(Shadows.shadowOf(downloads).getRequest(id));
                if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL) continue;
                File file = new File(request.getDestination().getPath());
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the next activity of the app that the given one started, and prints the other started intents. */
    public static Activity follow(Activity activity) {
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            if (component != null && component.getPackageName().equals(activity.getPackageName())) {
                try {
                    Class<? extends Activity> type =
                            Class.forName(component.getClassName()).asSubclass(Activity.class);
                    started.push(activity);
                    activity = Robolectric.buildActivity(type, next).setup().get();
                    idle();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                System.out.println("started intent: " + describe(next));
            }
        }
        return activity;
    }

    static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getDataString() != null) out.append(' ').append(intent.getDataString());
        if (intent.getType() != null) out.append(" type ").append(intent.getType());
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                out.append(' ').append(key).append('=')
                        .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return out.toString();
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The view on top: a showing dialog's window, else the activity's. */
    public static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The texts of the visible views, in order, the selected tab, a showing dialog and the posted notifications. */
    public static String screen(Activity activity) {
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("=== dialog\n");
            dump(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("=== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        NotificationManager notifications =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : Shadows.shadowOf(notifications).getAllNotifications()) {
            out.append("=== notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || view instanceof BottomNavigationView) return;
        if (view instanceof WebView) out.append("web page: ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out);
        }
    }

    public static View findText(View view, String text) {
        return shown(view, v -> v instanceof TextView && !(v.getParent() instanceof BottomNavigationItemView)
                && text.trim().equals(((TextView) v).getText().toString().trim()));
    }

    private static View shown(View view, int id) {
        return shown(view, v -> v.getId() == id);
    }

    /** The first shown view that matches: hidden views and their children are passed over. */
    private static View shown(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static BottomNavigationView findNav(View view) {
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
