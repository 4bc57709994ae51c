// Stand-in for com.folioreader.FolioReader (FolioReader), which is not served here. It checks that the book
// file can be read, starts a plain reader screen, and reports read positions moved with moveReadPosition.
package com.folioreader;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.ui.activity.FolioActivity;
import com.folioreader.util.ReadLocatorListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens books in the reader. The one shared instance keeps the config, the read-position listener
 * and the position to open at; {@link #openBook} opens a book file, and
 * {@link #moveReadPosition} moves the position in the open book and reports it to the listener,
 * as a reader does when its user turns pages.
 */
public final class FolioReader {

    private static final String TAG = "FolioReader";

    private static FolioReader instance;

    private Config config = new Config();
    private ReadLocatorListener readLocatorListener;
    private ReadLocator readLocator;
    private String openBookPath;
    private String openBookId;

    private FolioReader() {
    }

    public static synchronized FolioReader get() {
        if (instance == null) {
            instance = new FolioReader();
        }
        return instance;
    }

    /** overrideConfig: whether this config replaces one kept from before. */
    public FolioReader setConfig(Config config, boolean overrideConfig) {
        if (overrideConfig || this.config == null) {
            this.config = config;
        }
        return this;
    }

    public FolioReader setReadLocatorListener(ReadLocatorListener listener) {
        this.readLocatorListener = listener;
        return this;
    }

    /** The position the next opened book starts at. */
    public FolioReader setReadLocator(ReadLocator readLocator) {
        this.readLocator = readLocator;
        return this;
    }

    /**
     * Opens the book file at path (an EPUB) in the reader screen. When the file can't be read,
     * nothing opens and the reason is logged.
     */
    public FolioReader openBook(String path, String bookId) {
        try (InputStream in = new FileInputStream(path)) {
            if (in.read() < 0) {
                throw new IOException("empty file");
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot open book " + path, e);
            return this;
        }
        synchronized (this) {
            openBookPath = path;
            openBookId = bookId;
        }
        Context context = ActivityThread.currentApplication();
        context.startActivity(new Intent(context, FolioActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(FolioActivity.EXTRA_BOOK_PATH, path)
                .putExtra(FolioActivity.EXTRA_BOOK_ID, bookId));
        return this;
    }

    /**
     * Moves the read position of the open book to the chapter href at cfi, and reports the new
     * position to the listener. Returns the new position, or null when no book is open.
     */
    public ReadLocator moveReadPosition(String href, String cfi) {
        ReadLocator moved;
        ReadLocatorListener listener;
        synchronized (this) {
            if (openBookId == null) {
                return null;
            }
            moved = new ReadLocator(openBookId, href, System.currentTimeMillis(), cfi);
            readLocator = moved;
            listener = readLocatorListener;
        }
        if (listener != null) {
            listener.saveReadLocator(moved);
        }
        return moved;
    }

    public synchronized String getOpenBookPath() {
        return openBookPath;
    }

    public synchronized String getOpenBookId() {
        return openBookId;
    }

    /** The position the open book is at (or the next one starts at). */
    public synchronized ReadLocator getReadLocator() {
        return readLocator;
    }
}
