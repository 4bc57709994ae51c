package org.dalverix.android.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import org.dalverix.android.DalveRixApp;
import org.dalverix.android.StartApp;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AcctExploreTest {
    @BeforeClass public static void start() { StartApp.startServer(); }
    @AfterClass public static void stop() { StartApp.stopServer(); }

    static boolean hooked;
    static void tree(androidx.fragment.app.FragmentManager fm, String ind) throws Exception {
        for (Fragment f : fm.getFragments()) {
            System.out.println(ind + f + " state=" + f.getLifecycle().getCurrentState());
            if (f instanceof org.dalverix.android.presentation.view.profile.ProfileFragment) {
                org.dalverix.android.presentation.view.profile.ProfileFragment p = (org.dalverix.android.presentation.view.profile.ProfileFragment) f;
                System.out.println(ind + " vm=" + System.identityHashCode(p.getViewModel()) + " state=" + p.getViewModel().getUiStateLiveData().getValue());
                try { java.lang.reflect.Field fi = org.dalverix.android.presentation.view.custom.adapter.DiffAdapter.class.getDeclaredField("items"); fi.setAccessible(true);
                { java.lang.reflect.Field fa = p.getViewModel().getClass().getDeclaredField("authManager"); fa.setAccessible(true); Object repo = fa.get(p.getViewModel());
                  if (!hooked) { hooked = true; ((org.dalverix.android.auth.AuthRepository) repo).getUserData().subscribe(u -> System.out.println("USERDATA on " + Thread.currentThread().getName() + ": " + u));
                    p.getViewModel().getUiStateLiveData().observeForever(st -> System.out.println("UISTATE " + st)); }
                  System.out.println(ind + " repo=" + System.identityHashCode(repo) + " value=" + ((org.dalverix.android.auth.AuthRepository) repo).userSubject.getValue()); }
                System.out.println(ind + " items=" + fi.get(p.getAdapter()) + " rv=" + ((androidx.recyclerview.widget.RecyclerView) p.requireView().findViewById(org.dalverix.android.ViewIds.menu_recycler)).getChildCount()); } catch (Exception e) { throw new RuntimeException(e); }
            }
            tree(f.getChildFragmentManager(), ind + "  ");
        }
    }

    @Test
    public void explore() throws Exception {
        if (System.getProperty("log") != null) ShadowLog.stream = System.out;
        AppSettings prefs = ((DalveRixApp) RuntimeEnvironment.getApplication()).prefs;
        String link = System.getProperty("xlink", "");
        Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Activity a = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        a = StartApp.step(a, "wait:1");
        System.out.println(StartApp.screen(a));
        for (String step : System.getProperty("xsteps", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.equals("dump")) {
                tree(((RootActivity) a).getSupportFragmentManager(), "");
                System.out.println("prefs user=" + prefs.getUser() + " token=" + prefs.getUserToken() + " refresh=" + prefs.getRefreshToken());
                continue;
            }
            if (step.startsWith("scrollend:")) {
                androidx.recyclerview.widget.RecyclerView rv = a.findViewById(a.getResources().getIdentifier(step.substring(10), "id", a.getPackageName()));
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                a = StartApp.step(a, "wait:0");
                System.out.println(StartApp.screen(a));
                continue;
            }
            if (step.startsWith("srv:")) {
                java.lang.reflect.Field sf = StartApp.class.getDeclaredField("server"); sf.setAccessible(true);
                org.dalverix.stubserver.StubServer srv = (org.dalverix.stubserver.StubServer) sf.get(null);
                String arg = step.substring(4);
                if (arg.equals("expire")) srv.expireAccessTokens();
                if (arg.equals("ttl0")) srv.setLinkTtlSeconds(0);
                if (arg.startsWith("push=")) System.out.println("push tokens " + srv.pushTokens(arg.substring(5)) + " anon " + srv.pushTokens(null));
                if (arg.startsWith("act=")) System.out.println("activated " + srv.isActivated(arg.substring(4)));
                if (arg.startsWith("settings=")) System.out.println("settings " + srv.userSettings(arg.substring(9)));
                System.out.println("prefs user=" + prefs.getUser() + " token=" + prefs.getUserToken() + " refresh=" + prefs.getRefreshToken() + " push=" + prefs.getPushToken());
                continue;
            }
            if (step.startsWith("actlink:") || step.startsWith("resetlink:") || step.startsWith("link:")) {
                java.lang.reflect.Field sf = StartApp.class.getDeclaredField("server"); sf.setAccessible(true);
                org.dalverix.stubserver.StubServer srv = (org.dalverix.stubserver.StubServer) sf.get(null);
                String arg = step.substring(step.indexOf(':') + 1);
                String l = step.startsWith("actlink:") ? srv.lastActivationLink(arg) : step.startsWith("resetlink:") ? srv.lastResetLink(arg) : arg;
                if (System.getProperty("expire") != null) srv.setLinkTtlSeconds(0);
                System.out.println("opening " + l);
                a = Robolectric.buildActivity(RootActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(l))).setup().get();
                a = StartApp.step(a, "wait:0");
            } else
            a = StartApp.step(a, step);
            System.out.println("--- after " + step);
            System.out.println(StartApp.screen(a));
        }
    }
}
