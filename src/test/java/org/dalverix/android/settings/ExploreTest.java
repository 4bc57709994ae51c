package org.dalverix.android.settings;

import android.app.Activity;
import android.content.Intent;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.dalverix.android.StartApp;
import org.dalverix.android.presentation.view.RootActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.dalverix.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @BeforeClass public static void start() { StartApp.startServer(); }
    @AfterClass public static void stop() { StartApp.stopServer(); }

    static StubServer server() throws Exception {
        java.lang.reflect.Field f = StartApp.class.getDeclaredField("server");
        f.setAccessible(true);
        return (StubServer) f.get(null);
    }

    static void post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        System.out.println("POST " + url + " -> " + c.getResponseCode());
    }

    @Test
    public void explore() throws Exception {
        StubServer s = server();
        post(s.baseUrl() + "en/registration", "{\"name\":\"Ann\",\"email\":\"ann@example.org\",\"password\":\"secret1\"}");
        String link = s.lastActivationLink("ann@example.org");
        System.out.println("link " + link);
        android.net.Uri u = android.net.Uri.parse(link);
        post(s.baseUrl() + "en/registration/activate", "{\"email\":\"" + u.getQueryParameter("email") + "\",\"expire\":\"" + u.getQueryParameter("expire") + "\",\"checksum\":\"" + u.getQueryParameter("checksum") + "\"}");
        Activity a = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        for (String step : System.getProperty("xsteps").split(",")) {
            a = StartApp.step(a, step);
            System.out.println("--- after " + step);
            System.out.println(StartApp.screen(a));
        }
        System.out.println("activated " + s.isActivated("ann@example.org") + " settings " + s.userSettings("ann@example.org"));
    }
}
