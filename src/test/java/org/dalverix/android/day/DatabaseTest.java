/*
 * Checks that the database opened through DatabaseProvider can be created from nothing and that
 * older files are upgraded to the current schema without losing their day rows. open() builds the
 * database and forces Room to create or migrate the file on a worker thread. exec() and column()
 * run SQL on worker threads and block until it finishes, so each step is done before the next
 * assertion. setVersion() and the raw SQLiteDatabase edits rewrite the same main_en.db file, which
 * is why every MainDatabase is closed before the file is touched directly and reopened afterwards.
 */
package org.dalverix.android.day;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executors;

import org.dalverix.android.injection.DatabaseProvider;
import org.dalverix.android.storage.database.MainDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database file, opened the way the app opens it (DatabaseProvider: Room with the five migrations). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The Robolectric application context; the test reads and rewrites the database file at its
     * main_en.db path, the name it expects for the "en" database that open() creates.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aNewFileGetsTheSchemaAndOldFilesMigrateToItKeepingTheirDays() throws Exception {
        MainDatabase created = open();
        // One day row and one book row with a saved read position, so each migration below has
        // data it must keep or clear.
        exec(created, "INSERT INTO DayInfo (date, updated, dayType, about, image) VALUES ('2026-12-06', 1, '[]', 'kept', NULL)");
        exec(created, "INSERT INTO Book (id, categoryId, forPurchase, name, description, author, url, hash, size, weight, language,"
                + " downloadState, downloaded, updated, read_position) VALUES (1, 1, 0, 'b', '', '', '', '', 0, 0, 0, 0, 0, 0, 'page 9')");
        // Closed before the raw edits, so no Room connection is left open on the file while its
        // version is changed underneath it.
        created.close();

        // A version 5 file: the same tables; 5 -> 6 clears the saved read positions.
        setVersion(5);
        MainDatabase migrated = open();
        // The book row survives, but its 'page 9' read position becomes NULL; column() appends a
        // null string as the text null, which gives [null].
        assertEquals("[null]", column(migrated, "SELECT read_position FROM Book"));
        migrated.close();

        // A version 1 file: no prayer categories, books or book categories yet, and the old JoinDayWithPrayer.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("main_en.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Removing these tables and restoring the old join table gives the file the layout the
        // version 1 comment above describes, so the upgrade from 1 must create these tables again
        // itself.
        for (String table : new String[] {"PrayersCategory", "JoinPrayerWithCategory", "Book", "JoinBookWithImage", "BookCategory"}) {
            file.execSQL("DROP TABLE " + table);
        }
        file.execSQL("CREATE TABLE JoinDayWithPrayer (joinId INTEGER PRIMARY KEY, date TEXT, prayerId INTEGER)");
        file.setVersion(1);
        file.close();
        MainDatabase fromV1 = open();
        // The day written at the start survives every step from 1, the old join table is gone, and
        // Book exists again but empty because the drop removed the earlier row.
        assertEquals("[kept]", column(fromV1, "SELECT about FROM DayInfo"));
        assertEquals("[]", column(fromV1, "SELECT name FROM sqlite_master WHERE name = 'JoinDayWithPrayer'"));
        assertEquals("[0]", column(fromV1, "SELECT count(*) FROM Book"));
        fromV1.close();
    }

    /**
     * Returns a database that has already been created or migrated, so a failing migration or
     * schema check shows up here rather than in a later query.
     */
    private MainDatabase open() throws Exception {
        MainDatabase db = new DatabaseProvider().openDatabase(context, "en", Executors.newSingleThreadExecutor());
        // Room opens (creates, migrates and validates) the file on first use, off the main thread.
        Executors.newSingleThreadExecutor().submit(() -> db.getOpenHelper().getWritableDatabase()).get();
        return db;
    }

    private void setVersion(int version) {
        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("main_en.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        file.setVersion(version);
        file.close();
    }

    private static void exec(MainDatabase db, String sql) throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> db.getOpenHelper().getWritableDatabase().execSQL(sql)).get();
    }

    private static String column(MainDatabase db, String sql) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            StringBuilder values = new StringBuilder("[");
            // Joins the first column of each row with commas inside brackets: rows a and b give
            // [a,b], and no rows give [].
            try (Cursor c = db.getOpenHelper().getWritableDatabase().query(sql)) {
                while (c.moveToNext()) values.append(values.length() > 1 ? "," : "").append(c.getString(0));
            }
            return values.append("]").toString();
        }).get();
    }
}
