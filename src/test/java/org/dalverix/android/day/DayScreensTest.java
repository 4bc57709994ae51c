/*
 * Drives RootActivity and the day, calendar, saint, holiday, fasting and story screens under
 * Robolectric, with StartApp running a local server for each test. Most tests start through
 * openDay, which launches the app and calls the navigation's showDayInfo, then read the visible
 * texts with StartApp.screen and act through StartApp.step commands. show and clickRow are
 * package-wide helpers, and SyncTest reuses openDay. Two tests build DayInfoAdapter and
 * SaintListAdapter directly with trampoline schedulers, so their work runs at once on the calling
 * thread without a running screen.
 */
package org.dalverix.android.day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.model.Fasting;
import org.dalverix.android.model.Holiday;
import org.dalverix.android.model.Saint;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.calendar.CalendarFragment;
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel;
import org.dalverix.android.presentation.view.day.saint.SaintDetailsActivity;
import org.dalverix.android.presentation.view.dayinfo.DayInfoAdapter;
import org.dalverix.android.presentation.view.dayinfo.SaintListAdapter;
import org.dalverix.android.storage.database.entity.DayInfoDb;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** Day info, the month calendar, saint/holiday/fasting screens and the day's story, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DayScreensTest {

    /**
     * Every test gets its own running server; one test stops it early to produce failures.
     */
    @Before
    public void startServer() {
        StartApp.startServer();
    }

    @After
    public void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void dayInfoShowsTheDaysSaintsHolidaysAndFastingAndTheAbsentRows() throws Exception {
        RootActivity activity = openDay("2026-12-06");
        String screen = StartApp.screen(activity);
        // The expected text lists the rows separated by newlines in screen order, so this checks
        // the order of the date, saint, holiday and fasting rows as well as their content.
        assertTrue(screen, screen.contains("6 December\n23\nSaint Ilarion of the Hills\nHoliday\nFeast of the Hill Chapel\nWinter Fast"));
        // The fasting row also shows the day's food rule.
        assertTrue(screen, screen.contains("Vegetables, grains, fish on weekends"));

        // A second day without a fast shows the no-fasting row and the link to the month's fasts.
        show(activity, "2027-01-07");
        StartApp.step(activity, "refresh:refresh");
        screen = StartApp.screen(activity);
        assertTrue(screen, screen.contains("7 January\n25\nHoliday\nNativity\nNo fasting today\nSee all fasts of the month"));
        // After a refresh that succeeds, the spinner must stop and the error view must stay
        // hidden.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void monthCalendarLoadsSavesAndPagesMonthsAndOpensATappedDay() throws Exception {
        RootActivity activity = openDay("2026-12-06");
        // Tapping the date header puts the calendar into R.id.container; the fragment is kept here
        // so its view model can still be checked after its view is rebuilt.
        activity = (RootActivity) StartApp.step(activity, "tap:date_info_container");
        CalendarFragment calendar = (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // A link opens a page over the calendar; back makes the calendar a new view, which alone follows the months.
        TextView oldTitle = activity.findViewById(R.id.date_title);
        StartApp.step(activity, "link:https://chapel-guide.example/about");
        StartApp.step(activity, "back");
        RecyclerView days = activity.findViewById(R.id.recycler);
        assertTrue(StartApp.screen(activity).contains("December 2026\nTue\n1\n18 Nov\nA day of the Winter Fast."));
        // The month shows all 31 days, and the same 31 are stored; the count is read on a worker
        // thread through the view model's DAO.
        assertEquals(31, days.getAdapter().getItemCount());
        CalendarViewModel model = calendar.getViewModel();
        assertEquals(31, (int) Executors.newSingleThreadExecutor()
                .submit(() -> CalendarViewModel.getDaysDao(model).countDays(2026, 12)).get());

        StartApp.step(activity, "tap:next_btn");
        assertTrue(StartApp.screen(activity).contains("January 2027\nFri\n1\n19 Dec\nNew Year Thanksgiving."));
        assertFalse("the period ends in January", activity.findViewById(R.id.next_btn).isEnabled());
        // This title view belongs to the calendar's view from before back, so it keeps the first
        // month while the new view pages on.
        assertEquals("December 2026", oldTitle.getText().toString());
        StartApp.step(activity, "tap:previous_btn");
        // Paging back and refreshing land on the first month again.
        StartApp.step(activity, "refresh:refresh");
        assertTrue(StartApp.screen(activity).contains("December 2026"));

        // Position 12 is the thirteenth day; scrolling and waiting let the RecyclerView lay that
        // row out, since findViewHolderForAdapterPosition gives null for a row that is not laid
        // out.
        days.scrollToPosition(12);
        StartApp.step(activity, "wait:1");
        days.findViewHolderForAdapterPosition(12).itemView.performClick();
        StartApp.idle();
        // The tapped calendar day opens its day info.
        assertTrue(StartApp.screen(activity).contains("13 December\n30\nSaint Mira the Healer"));

        // The calendar is closed: its days no longer follow the database.
        List<DayInfoDb> shown = model.getDays().getValue();
        // A changed day is written after the calendar was left; assertSame then checks that the
        // LiveData still holds the very same list object, meaning no new value was delivered.
        Executors.newSingleThreadExecutor().submit(() -> CalendarViewModel.getDaysDao(model)
                .saveDays(Collections.singletonList(new DayInfoDb("2026-12-31", 1, new ArrayList<>(), "Changed.", null)))).get();
        StartApp.idle();
        assertSame(shown, model.getDays().getValue());
    }

    @Test
    public void theMonthCalendarFindsAndFetchesItsDaysWhenTheDeviceWritesOtherDigits() {
        Locale before = Locale.getDefault();
        try {
            // An Arabic default locale makes numbers format with other digits; the calendar must
            // still find and fetch all 31 days, and finally restores the previous locale so later
            // tests are not affected.
            Locale.setDefault(Locale.forLanguageTag("ar"));
            RootActivity activity = openDay("2026-12-06");
            StartApp.step(activity, "tap:date_info_container");
            assertEquals(31, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void saintDetailsWithItsImageAndFullScreenViewAndTheHolidayAndFastingScreens() throws Exception {
        // An image viewer is installed, so the full-screen button shows.
        ComponentName viewer = new ComponentName("viewer", "viewer.Show");
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        packages.addIntentFilterForActivity(viewer, new IntentFilter(Intent.ACTION_VIEW, "image/*"));
        // With a matching image activity registered, the ACTION_VIEW intent for an image can
        // resolve, which the full-screen button needs in order to be shown.
        RootActivity root = openDay("2026-12-06");

        // Row 0 of the saint list opens the saint's own details screen.
        Activity saint = clickRow(root, R.id.saint_recycler, 0);
        assertTrue(saint instanceof SaintDetailsActivity);
        // The image loads asynchronously; the loop idles up to 20 times until the scale type turns
        // to CENTER_CROP, the value the test treats as a loaded photo.
        for (int i = 0; i < 20 && ((ImageView) saint.findViewById(R.id.image)).getScaleType() != ImageView.ScaleType.CENTER_CROP; i++) {
            StartApp.idle();
        }
        assertTrue(StartApp.screen(saint).contains("Saint Ilarion of the Hills\nA shepherd who built a small stone chapel"));
        ImageView image = saint.findViewById(R.id.image);
        assertEquals("Glide loaded the photo", ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        assertNotNull(image.getDrawable());
        saint.findViewById(R.id.full_screen).performClick();
        // The full-screen tap starts a view intent for the image; only the end of the URL is
        // checked because its start comes from the running server.
        Intent shown = Shadows.shadowOf(saint).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        assertTrue(shown.getDataString(), shown.getDataString().endsWith("/images/saint-1.png"));

        // In this day's info list, row 1 opens the holiday and row 3 the fasting; back returns to
        // the day between the two taps.
        assertTrue(StartApp.screen(clickRow(root, R.id.info_recycler, 1))
                .contains("Feast of the Hill Chapel\nRemembrance of the founding of the hill chapel."));
        StartApp.step(root, "back");
        String fasting = StartApp.screen(clickRow(root, R.id.info_recycler, 3));
        assertTrue(fasting, fasting.contains("Winter Fast\nThe forty-day fast before Nativity.")
                && fasting.contains("Activity\nAttend the evening services and give alms."));
    }

    @Test
    public void dayStoryShowsTheDaysTextRefreshesAndShares() throws Exception {
        RootActivity activity = openDay("2026-12-19");
        // Row 5 of the info list is the story of the day; clickRow scrolls far down first because
        // the position is above 3.
        clickRow(activity, R.id.info_recycler, 5);
        String story = "Memory of Saint Teodor the Scribe and Saint Anastas the Ferryman.";
        assertTrue(StartApp.screen(activity).contains("Story of the day\n" + story));
        // The story text stays on screen after a refresh.
        StartApp.step(activity, "refresh:refresh");
        assertTrue(StartApp.screen(activity).contains(story));

        // Share sends the text through a chooser wrapping an ACTION_SEND; the sent text is trimmed
        // before comparison, so surrounding whitespace does not matter.
        activity.findViewById(R.id.share).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(story, send.getStringExtra(Intent.EXTRA_TEXT).trim());
    }

    @Test
    public void withTheServerStoppedTheScreensShowTheErrorView() throws Exception {
        RootActivity activity = openDay("2026-12-19");
        // With the server stopped, the refresh fails: the error view shows and the spinner stops,
        // while the day already loaded still displays its saint.
        StartApp.stopServer();
        StartApp.step(activity, "refresh:refresh");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).isRefreshing());
        assertTrue(StartApp.screen(activity).contains("Saint Teodor the Scribe"));

        StartApp.step(activity, "tap:date_info_container");
        // The next month was never fetched, so the calendar shows its empty text with the error
        // and a Retry button; Retry fails again and the error view stays.
        StartApp.step(activity, "tap:next_btn");
        String screen = StartApp.screen(activity);
        assertTrue(screen, screen.contains("January 2027\nNo days to show.\nSomething went wrong. Please try again.\nRetry"));
        StartApp.step(activity, "text:Retry");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void aStoredDayThatCannotBeReadShowsTheErrorView() {
        RootActivity activity = openDay("2026-12-06");
        // A day row without its day types (the column allows NULL).
        SQLiteDatabase file = SQLiteDatabase.openDatabase(activity.getDatabasePath("main_en.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Written straight into the file behind the app's back, so the next read of that date
        // meets a NULL dayType.
        file.execSQL("INSERT INTO DayInfo (date, updated, dayType, about, image) VALUES ('2026-12-10', 1, NULL, 'Unread.', NULL)");
        file.close();
        // Reading that date cannot produce the day's types, so the screen ends in the error view.
        show(activity, "2026-12-10");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void aHolidayScreenRestoredIntoANewActivityShowsTheHolidayOnceTheDayIsReadAgain() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<RootActivity> first = Robolectric.buildActivity(RootActivity.class, launcher).setup();
        show(first.get(), "2026-12-06");
        clickRow(first.get(), R.id.info_recycler, 1);
        Bundle state = new Bundle();
        // The saved bundle carries the fragment state that the second activity restores.
        first.saveInstanceState(state);
        // Android ended the app in the background and restores the holiday screen before its new view model has the day.
        RootActivity restored = Robolectric.buildActivity(RootActivity.class, launcher).setup(state).get();
        // Idling lets the restored screen's view model read the day again before the holiday text
        // is checked.
        StartApp.idle();
        assertTrue(StartApp.screen(restored).contains("Feast of the Hill Chapel\nRemembrance of the founding of the hill chapel."));
    }

    @Test
    public void aTapOnASaintRowWithNoPositionIsIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        SaintListAdapter adapter = new SaintListAdapter(Schedulers.trampoline(), Schedulers.trampoline());
        List<Saint> opened = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        adapter.setListener(saint -> { opened.add(saint); return Unit.INSTANCE; });
        adapter.setSaints(Collections.singletonList(new Saint(1, "Saint Mira the Healer", "", null)));
        // A row not (or no longer) laid out at a position, as while it is being removed.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(context, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(context));
        // The holder is created but never bound or attached, so it has no adapter position; its
        // click must not call the listener, which leaves opened empty.
        SaintListAdapter.SaintViewHolder row = adapter.onCreateViewHolder(list, 0);
        row.itemView.performClick();
        assertTrue(opened.isEmpty());
    }

    @Test
    public void dayInfoRowsFollowTheDayFromAFastingDayToADayWithNothing() {
        Context context = RuntimeEnvironment.getApplication();
        DayInfoAdapter adapter = new DayInfoAdapter(context.getResources(), Schedulers.trampoline(), Schedulers.trampoline());
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A holiday list, a fasting and a story give six rows.
        adapter.buildItems(Collections.singletonList(new Holiday(1, "Feast", "")),
                new Fasting(1, "Winter Fast", "", null, "Bread", "Water"), "The story");
        assertEquals(6, adapter.getItemCount());

        // With all three null the adapter still has four rows; positions 1 and 3, where the
        // holiday and fasting rows were, use the absent-info layout.
        adapter.buildItems(null, null, null);
        assertEquals(4, adapter.getItemCount());
        assertEquals(R.layout.item_absent_info_layout, adapter.getItemViewType(1));
        assertEquals(R.layout.item_absent_info_layout, adapter.getItemViewType(3));
    }

    // ---- how the user gets there

    /** Starts the app and opens the day info of a date the way the calendar does (RootNavigation.showDayInfo). */
    static RootActivity openDay(String date) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so its navigation is ready
        // for show.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, launcher).setup().get();
        show(activity, date);
        return activity;
    }

    static void show(RootActivity activity, String date) {
        // showDayInfo starts the load; idling lets the posted work and the server's reply finish
        // before callers read the screen.
        activity.getNavigation().showDayInfo(date);
        StartApp.idle();
    }

    /** Taps a row of a list (its clickable content), scrolling it into view first; answers the screen shown then. */
    static Activity clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The scroll command names the list by its resource entry; positions above 3 scroll by
        // 2000, others by 0. For example, position 5 on info_recycler gives
        // scroll:info_recycler=2000.
        StartApp.step(activity, "scroll:" + activity.getResources().getResourceEntryName(listId) + "=" + (position > 3 ? 2000 : 0));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Rows with a content child are tapped on that child, others on the row itself.
        View content = row.findViewById(R.id.content);
        (content != null ? content : row).performClick();
        // The wait step returns the activity shown after the tap, which can be a new one such as
        // SaintDetailsActivity.
        return StartApp.step(activity, "wait:0");
    }
}
