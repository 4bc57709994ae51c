/*
 * Drives the library tab of RootActivity with the server from WithStubServer, the Robolectric
 * DownloadManager and a billing store set through BillingClient.setStore. library() launches the
 * app and opens the tab; item, caption, download and freeBook then find a book's row, its action
 * text, the app's pending download and the view model's copy of a book. until idles the main
 * looper up to 40 times for asynchronous work such as refreshes, image loads and finished
 * downloads. The @After hook resets the billing store, so a paid store set in one test does not
 * carry into the next.
 */
package org.dalverix.android.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingStore;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.folioreader.FolioReader;
import com.folioreader.ui.activity.FolioActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.dalverix.android.WithStubServer;
import org.dalverix.android.R;
import org.dalverix.android.StartApp;
import org.dalverix.android.model.Book;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.presentation.view.main.library.PurchaseLibrarySubscriptionActivity;
import org.dalverix.android.presentation.view.main.library.book.BookInfoActivity;
import org.dalverix.stubserver.StubServer;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * A tall screen, so that more list rows are laid out and can be found by their text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LibraryTest extends WithStubServer {


    @After
    public void unpaid() {
        BillingClient.setStore(null);
    }

    @Test
    public void listsBooksByCategoryAndRefreshes() throws Exception {
        String shared = System.getProperty("dalverix.api.url");
        // Copies the server's data folder into a temporary folder, empties books.json there,
        // starts a second server on that copy on any free port and points the API URL property at
        // it, so the first load finds no books.
        File data = Files.createTempDirectory("stub-data").toFile();
        try (Stream<Path> files = Files.walk(stubData().toPath())) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(stubData().toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to); else Files.copy(p, to);
            }
        }
        Files.write(new File(data, "books.json").toPath(), "[]".getBytes());
        StubServer server = StubServer.start(0, data);
        System.setProperty("dalverix.api.url", server.baseUrl());
        try {
            Activity root = library().get();
            assertFalse(StartApp.screen(StartApp.step(root, "text:All books")).contains("A Small Prayer Book"));

            // Restarting on the same port with the default data keeps the URL the app already
            // holds valid, while the books come back.
            int port = server.port();
            server.stop();
            server = StubServer.start(port);
            SwipeRefreshLayout refresh = root.findViewById(R.id.refresh);
            // The refresh listener is read from SwipeRefreshLayout's private field and called
            // directly, the same call a pull gesture ends in.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            until(() -> StartApp.screen(root).contains("Winter Stories"));
            String all = StartApp.screen(root);

            // Positions in the screen text show the order: each category title comes before its
            // books.
            assertTrue(all, all.indexOf("Reading for children") < all.indexOf("Winter Stories"));
            assertTrue(all, all.indexOf("Winter Stories") < all.indexOf("Lives of the saints"));
            assertTrue(all, all.indexOf("Lives of the saints") < all.indexOf("Lives of the Saints: December"));
            assertFalse(refresh.isRefreshing());
            // The free tab shows only the free books, so the subscription book is absent.
            String free = StartApp.screen(StartApp.step(root, "text:Free books"));
            assertTrue(free, free.contains("A Small Prayer Book") && free.contains("Winter Stories"));
            assertFalse(free, free.contains("Lives of the Saints: December"));
        } finally {
            // Stops the second server and restores the shared URL property, so later tests use the
            // usual server.
            server.stop();
            System.setProperty("dalverix.api.url", shared);
        }
    }

    @Test
    public void showsBookInfoWithItsCover() {
        Activity info = StartApp.step(library().get(), "text:A Small Prayer Book");

        assertTrue(info instanceof BookInfoActivity);
        String screen = StartApp.screen(info);
        // The info screen shows the author, the language, the description and the download button.
        assertTrue(screen, screen.contains("Compiled by the chapel brotherhood") && screen.contains("Russian")
                && screen.contains("Morning and evening prayers for every day.") && screen.contains("Download"));
        ImageView cover = info.findViewById(R.id.cover);
        // A BitmapDrawable on the cover view means the image load has finished.
        until(() -> cover.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void downloadsOpensAndGivesBackTheReadPosition() throws Exception {
        Activity root = StartApp.step(library().get(), "text:Download");
        assertEquals("Cancel download", caption(root, "A Small Prayer Book"));
        ProgressBar progress = item(root, "A Small Prayer Book").findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The Download tap queues a request at once: the row changes to Cancel download and shows
        // progress whose maximum, 165, equals the size of the file checked below.
        assertEquals(165, progress.getMax());

        // Robolectric's DownloadManager fetches nothing, so the test copies the URL's bytes to the
        // request's destination itself and only then marks the request successful.
        ShadowDownloadManager.ShadowRequest request = download(root);
        StartApp.step(root, "wait:0");
        assertEquals("Cancel download", caption(root, "A Small Prayer Book"));
        File file = new File(request.getDestination().getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, file.toPath());
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        until(() -> "Open".equals(caption(root, "A Small Prayer Book")));
        // The row switches to Open once the finished download is seen, and the file holds exactly
        // 165 bytes.
        assertEquals(165, file.length());

        Activity reader = StartApp.step(root, "text:Open");
        assertTrue(reader instanceof FolioActivity);
        // The reader screen names the downloaded file's absolute path.
        assertTrue(StartApp.screen(reader).contains(file.getAbsolutePath()));
        // Moving the position in the reader is saved on the free book held by the view model;
        // clearing the locator afterwards means the next Open must restore it from the book.
        FolioReader.get().moveReadPosition("/OEBPS/chapter2.xhtml", "/4/2/6");
        FolioReader.get().setReadLocator(null);
        until(() -> freeBook(root, 1).getReadPosition() != null);

        StartApp.step(root, "text:Open");
        // The reopened reader starts at the saved location and chapter.
        assertEquals("/4/2/6", FolioReader.get().getReadLocator().getCfi());
        assertEquals("/OEBPS/chapter2.xhtml", FolioReader.get().getReadLocator().getHref());
    }

    @Test
    public void cancelledDownloadsAndVanishedFilesGoBackToDownload() throws Exception {
        Activity root = StartApp.step(library().get(), "text:Download");
        StartApp.step(root, "text:Cancel download");
        // Cancelling removes the request from the DownloadManager, leaving none queued.
        assertEquals(0, Shadows.shadowOf(downloads(root)).getRequestCount());
        assertEquals("Download", caption(root, "A Small Prayer Book"));

        StartApp.step(root, "text:Download");
        ShadowDownloadManager.ShadowRequest request = download(root);
        File file = new File(request.getDestination().getPath());
        file.getParentFile().mkdirs();
        // A file of 165 bytes at the destination, written directly instead of downloaded, is
        // enough for the row to reach Open.
        Files.write(file.toPath(), new byte[165]);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        until(() -> "Open".equals(caption(root, "A Small Prayer Book")));

        // With the file deleted, another Download tap and idling bring the first book back to
        // Download; the Cancel download that follows leaves Winter Stories at Download.
        assertTrue(file.delete());
        StartApp.step(root, "text:Download");
        until(() -> "Download".equals(caption(root, "A Small Prayer Book")));
        StartApp.step(root, "text:Cancel download");
        assertEquals("Download", caption(root, "Winter Stories"));
    }

    @Test
    public void subscriptionBooksStayLockedWhileUnpaid() {
        Activity root = StartApp.step(library().get(), "text:All books");
        // While unpaid, a subscription book hides its whole action row.
        assertEquals(View.GONE, item(root, "Lives of the Saints: December").findViewById(R.id.actions).getVisibility());

        Activity info = StartApp.step(root, "text:Lives of the Saints: December");
        Activity purchase = StartApp.step(info, "text:Subscribe");

        assertTrue(purchase instanceof PurchaseLibrarySubscriptionActivity);
        assertTrue(StartApp.screen(purchase).contains("The subscription opens every book of the library for 2.99 USD."));
        // the store has the subscription on sale, but this user's purchase flow ends unpaid
        StartApp.step(purchase, "text:Subscribe");
        // The purchase screen stays open after a flow that ends unpaid, and the book stays locked.
        assertFalse(purchase.isFinishing());
        assertEquals(View.GONE, item(root, "Lives of the Saints: December").findViewById(R.id.actions).getVisibility());
    }

    @Test
    public void paidSubscriptionUnlocksTheSubscriptionBooks() {
        BillingClient.setStore(new PaidStore());
        ActivityController<RootActivity> controller = library();
        // With PaidStore set, the tab offers the subscription and the purchase completes, so the
        // purchase screen finishes.
        Activity purchase = StartApp.step(controller.get(), "text:Subscribe to the library");
        assertTrue(StartApp.screen(purchase).contains("The subscription opens every book of the library for 2.99 USD."));

        StartApp.step(purchase, "text:Subscribe");
        assertTrue(purchase.isFinishing());
        // Pausing and resuming the root activity is what lets it see the new purchase; afterwards
        // the tabs read All books and Downloaded, and the locked book offers Download.
        controller.pause().resume();
        Activity root = StartApp.step(controller.get(), "wait:0");

        String screen = StartApp.screen(root);
        assertTrue(screen, screen.contains("All books") && screen.contains("Downloaded") && !screen.contains("Free books"));
        assertEquals("Download", caption(root, "Lives of the Saints: December"));
    }

    @Test
    public void theTabsKeepTheirTitlesWhenAPageOpenedByLinkIsLeft() {
        // Opening a page by link and going back rebuilds the tab views, whose titles must be set
        // again.
        Activity root = StartApp.step(StartApp.step(library().get(), "link:https://chapel-guide.example/about"), "back");

        String screen = StartApp.screen(root);
        assertTrue(screen, screen.contains("Free books") && screen.contains("All books"));
    }

    /** A store where this user buys the subscription: the billing stand-in set to paid, for tests only. */
    static final class PaidStore implements BillingStore {
        /**
         * Purchases made while this store is set; queryPurchases returns a copy of the list, so
         * changes to the result do not reach it.
         */
        private final List<Purchase> bought = new ArrayList<>();

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(BillingClient.BillingResponse.OK, new ArrayList<>(bought));
        }

        @Override
        public int querySkuDetails(SkuDetailsParams params, List<SkuDetails> result) {
            // Product details come from the UNPAID store, so the price shown is the same as
            // without payment.
            return BillingStore.UNPAID.querySkuDetails(params, result);
        }

        @Override
        public int purchase(Activity activity, BillingFlowParams params, List<Purchase> result) {
            try {
                // The purchase JSON carries the chosen SKU as its product id; Purchase parses it
                // in its constructor, which is why a JSONException is caught.
                bought.add(new Purchase("{\"productId\":\"" + params.getSkuDetails().getSku() + "\",\"purchaseState\":1}", ""));
                // result receives every purchase made so far, not only the new one.
                result.addAll(bought);
                return BillingClient.BillingResponse.OK;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static ActivityController<RootActivity> library() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class, launcher).setup();
        StartApp.step(controller.get(), "tap:navigation_library");
        return controller;
    }

    private static File stubData() {
        // Climbs from the working directory through its parents until a stubs/data folder exists,
        // so the data is found from any directory below it.
        File dir = new File("").getAbsoluteFile();
        while (!new File(dir, "stubs/data").isDirectory()) dir = dir.getParentFile();
        return new File(dir, "stubs/data");
    }

    /** Idles the main looper until the condition holds (at most ~20 s). */
    private static void until(BooleanSupplier condition) {
        // Up to 40 idles, then one final check that fails the test if the condition still does not
        // hold.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) StartApp.idle();
        assertTrue(condition.getAsBoolean());
    }

    private static DownloadManager downloads(Activity activity) {
        return (DownloadManager) activity.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** The one download the app asked the system DownloadManager for. */
    private static ShadowDownloadManager.ShadowRequest download(Activity activity) {
        // Keeps the id of the last row the query returns: with a single request that is its id,
        // and with none it stays -1.
        try (Cursor cursor = downloads(activity).query(new DownloadManager.Query())) {
            long id = -1;
            while (cursor.moveToNext()) id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
            return Shadow.extract(Shadows.shadowOf(downloads(activity)).getRequest(id));
        }
    }

    /** The list row of the book with this title. */
    private static View item(Activity activity, String title) {
        // Climbs from the view showing the title to the child placed directly in the RecyclerView,
        // which is the book's row.
        View view = StartApp.findText(activity.getWindow().getDecorView(), title);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String caption(Activity activity, String title) {
        return ((TextView) item(activity, title).findViewById(R.id.action_caption)).getText().toString();
    }

    /** The free book with this id as the library screen holds it. */
    private static Book freeBook(Activity root, long id) {
        // Looks in each top-level fragment's child fragments for a LibraryFragment and searches
        // its free books; fails the test if no such book is held.
        for (Fragment main : ((FragmentActivity) root).getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (child instanceof LibraryFragment) {
                    for (Book book : ((LibraryFragment) child).get_viewModel().getFreeBooks().getValue()) {
                        if (book.getId() == id) return book;
                    }
                }
            }
        }
        throw new AssertionError("no free book " + id);
    }
}
