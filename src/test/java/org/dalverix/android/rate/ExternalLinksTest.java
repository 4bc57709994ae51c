/*
 * Robolectric tests of links that leave the app or come into it. The first test covers the profile
 * menu items that open the rating dialog or start share, support mail and privacy intents. The
 * second covers site deep links, which open an in-app web page, while links of other hosts open
 * the main screen. Activities are started and idled through start. Menu items are tapped through
 * click, which reads the next intent the shadow activity recorded.
 */
package org.dalverix.android.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.view.web.InternalWebLinkFragment;
import org.dalverix.android.presentation.view.web.WebLinkClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ExternalLinksTest extends WithStubServer {


    @Test
    @Config(qualifiers = "h900dp")
    public void profileMenuItemsStartTheirIntents() {
        RootActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.step(activity, "tap:navigation_profile");

        // Rate the app opens a dialog rather than an intent, so it is checked on the screen text.
        // It is cancelled before the next item because click searches the top view.
        StartApp.step(activity, "text:Rate the app");
        assertTrue(StartApp.screen(activity).contains("=== dialog\nDo you like the app?"));
        StartApp.step(activity, "tap:cancel");

        // Share goes through a chooser. The actual send intent is the chooser's EXTRA_INTENT,
        // carrying the store page link as text and the app's subject.
        Intent share = click(activity, "Share the app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=org.dalverix.android",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("A church calendar app", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Support mail is also wrapped in a chooser. Its mailto data carries the address as the
        // scheme-specific part.
        Intent mail = click(activity, "Write to support").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@company.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Support request", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent privacy = click(activity, "Privacy policy");
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://chapel-guide.example/user/android/privacy", privacy.getDataString());
    }

    @Test
    public void aDeepLinkThatIsNeitherActivationNorResetOpensTheInAppWebPage() {
        String link = "https://chapel-guide.example/en/news/easter-2027";
        // Android hands every link of the site to the app, not only the activation and reset links
        for (String any : new String[] {link, "https://chapel-guide.example/en/activation?email=a",
                "http://www.chapel-guide.example/en/reset-password?token=t"}) {
            // Each link is resolved as a browsable view intent and must be routed to RootActivity.
            // When no activity matches, found is null and the assertion fails with the link as its
            // message.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(any)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
            assertEquals(any, RootActivity.class.getName(), found == null ? null : found.activityInfo.name);
        }
        // Started straight from the news link, the root activity must put the in-app web fragment
        // in its container and load exactly that URL.
        RootActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof InternalWebLinkFragment);
        WebView web = shown.requireView().findViewById(R.id.webView);
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals(link, shadow.getLastLoadedUrl());
        // The progress view shows while the page loads. Calling onPageFinished on the installed
        // client simulates the end of the load, after which the view is gone.
        View progress = shown.requireView().findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(shadow.getWebViewClient() instanceof WebLinkClient);
        shadow.getWebViewClient().onPageFinished(web, link);
        assertEquals(View.GONE, progress.getVisibility());

        // Back leaves the web page, and the main fragment takes the container again.
        StartApp.step(activity, "back");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);

        // a link of another host is no deep link: the main screen opens
        RootActivity other = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/en/news/1")));
        assertTrue(other.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
        // nor is one of a host that merely ends with the site's name
        other = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://otherchapel-guide.example/en/news/1")));
        assertTrue(other.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }

    /** Taps the view showing this text, as StartApp's text: step does, and answers the intent it started. */
    private static Intent click(RootActivity activity, String text) {
        // The text may sit in a child view, so parents are walked up until one is clickable. The
        // loop relies on such a parent existing. After the click, idling lets its work run, and
        // the next started intent is returned, or null if none was started.
        View view = StartApp.findText(StartApp.top(activity), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        StartApp.idle();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static RootActivity start(Intent intent) {
        // setup creates, starts and resumes the activity. Idling then finishes work posted at
        // startup before the test reads anything.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        StartApp.idle();
        return activity;
    }
}
