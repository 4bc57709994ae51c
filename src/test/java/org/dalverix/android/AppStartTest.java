/*
 * Launches RootActivity from its launcher intent under Robolectric, with the stub server of
 * WithStubServer running for the class. It checks the first screen: the app's own Application
 * class, a MainFragment holding a DayInfoFragment, and a five-item bottom navigation on the
 * calendar tab. It then selects the profile tab and reads the [x] mark that StartApp.screen writes
 * for the selected item.
 */
package org.dalverix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.day.info.DayInfoFragment;
import org.dalverix.android.presentation.view.main.MainFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends WithStubServer {


    @Test
    public void startsToTheMainScreenWithTheBottomNavigation() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, launcher).setup().get();
        // StartApp.idle() idles the main looper twenty times with short sleeps, so work posted
        // during setup has run before the asserts.
        StartApp.idle();

        assertTrue(activity.getApplication() instanceof DalveRixApp);
        // The cast holds only while MainFragment is the first fragment in the activity's manager.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        BottomNavigationView nav = StartApp.findNav(activity.getWindow().getDecorView());
        assertNotNull(nav);
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.navigation_calendar, nav.getSelectedItemId());
        assertTrue(main.getChildFragmentManager().getFragments().get(0) instanceof DayInfoFragment);

        nav.setSelectedItemId(R.id.navigation_profile);
        StartApp.idle();
        assertTrue(StartApp.screen(activity).contains("[x] Profile"));
    }
}
