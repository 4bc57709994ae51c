/*
 * Room database that hands out each DAO as one lazily built instance and can wipe every table.
 * Each getter reads its volatile field without a lock and enters synchronized(this) only to build
 * the instance on first use. clearAllTables empties the same fifteen tables the invalidation
 * tracker watches inside one transaction, then checkpoints and vacuums. The open callback from
 * createOpenHelper reaches RoomDatabase's protected callbacks, connection field and tracker setup
 * through the three package-private methods.
 */
package org.dalverix.android.storage.database;

import java.util.HashMap;
import java.util.Set;

import java.util.List;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.BookCategoryDaoImpl;
import org.dalverix.android.storage.database.dao.BookDao;
import org.dalverix.android.storage.database.dao.BookDaoImpl;
import org.dalverix.android.storage.database.dao.DayDao;
import org.dalverix.android.storage.database.dao.DayInfoDao;
import org.dalverix.android.storage.database.dao.FastingDaoBase;
import org.dalverix.android.storage.database.dao.FastingDaoImpl;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;
import org.dalverix.android.storage.database.dao.HolidayDaoImpl;
import org.dalverix.android.storage.database.dao.PrayerDaoImpl;
import org.dalverix.android.storage.database.dao.RecordDao;
import org.dalverix.android.storage.database.dao.SaintDao;
import org.dalverix.android.storage.database.dao.SaintDaoImpl;

public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Volatile so the lock-free first read in each getter sees a fully constructed DAO published
     * by another thread.
     */
    private volatile DayDao dayDao;
    private volatile FastingDaoBase fastingDao;
    private volatile HolidayDaoBase holidayDao;
    private volatile RecordDao prayerDao;
    private volatile SaintDao saintDao;
    private volatile BookDao bookDao;
    private volatile BookCategoryDao bookCategoryDao;

    @Override
    public BookCategoryDao getBookCategoryDao() {
        if (bookCategoryDao != null) {
            return bookCategoryDao;
        } else {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance; once set, later calls return at the first check without
            // locking, and every getter below repeats this pattern.
            synchronized (this) {
                if (bookCategoryDao == null) {
                    bookCategoryDao = new BookCategoryDaoImpl(this);
                }
                return bookCategoryDao;
            }
        }
    }

    @Override
    public BookDao getBookDao() {
        if (bookDao != null) {
            return bookDao;
        } else {
            synchronized (this) {
                if (bookDao == null) {
                    bookDao = new BookDaoImpl(this);
                }
                return bookDao;
            }
        }
    }

    @Override
    public DayDao getDayDao() {
        if (dayDao != null) {
            return dayDao;
        } else {
            synchronized (this) {
                if (dayDao == null) {
                    dayDao = new DayInfoDao(this);
                }
                return dayDao;
            }
        }
    }

    @Override
    public FastingDaoBase getFastingDao() {
        if (fastingDao != null) {
            return fastingDao;
        } else {
            synchronized (this) {
                if (fastingDao == null) {
                    fastingDao = new FastingDaoImpl(this);
                }
                return fastingDao;
            }
        }
    }

    @Override
    public HolidayDaoBase getHolidayDao() {
        if (holidayDao != null) {
            return holidayDao;
        } else {
            synchronized (this) {
                if (holidayDao == null) {
                    holidayDao = new HolidayDaoImpl(this);
                }
                return holidayDao;
            }
        }
    }

    @Override
    public RecordDao getPrayerDao() {
        if (prayerDao != null) {
            return prayerDao;
        } else {
            synchronized (this) {
                if (prayerDao == null) {
                    // The field is typed RecordDao, so callers see PrayerDaoImpl only through that
                    // interface.
                    prayerDao = new PrayerDaoImpl(this);
                }
                return prayerDao;
            }
        }
    }

    @Override
    public SaintDao getSaintDao() {
        if (saintDao != null) {
            return saintDao;
        } else {
            synchronized (this) {
                if (saintDao == null) {
                    saintDao = new SaintDaoImpl(this);
                }
                return saintDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed when the
        // database was built, since fifteen deletes would block the UI.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction makes the fifteen deletes commit together; if any execSQL throws,
            // setTransactionSuccessful is never reached and every table keeps its rows.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DayInfo`");
            _db.execSQL("DELETE FROM `Fasting`");
            _db.execSQL("DELETE FROM `Holiday`");
            _db.execSQL("DELETE FROM `Image`");
            _db.execSQL("DELETE FROM `Prayer`");
            _db.execSQL("DELETE FROM `Saint`");
            _db.execSQL("DELETE FROM `PrayersCategory`");
            _db.execSQL("DELETE FROM `Book`");
            _db.execSQL("DELETE FROM `BookCategory`");
            _db.execSQL("DELETE FROM `JoinDayWithFasting`");
            _db.execSQL("DELETE FROM `JoinDayWithHoliday`");
            _db.execSQL("DELETE FROM `JoinDayWithSaint`");
            _db.execSQL("DELETE FROM `JoinSaintWithImage`");
            _db.execSQL("DELETE FROM `JoinBookWithImage`");
            _db.execSQL("DELETE FROM `JoinPrayerWithCategory`");
            super.setTransactionSuccessful();
        } finally {
            // Runs after a failure too, rolling everything back when the transaction was not
            // marked successful.
            super.endTransaction();
            // A full checkpoint moves the write-ahead log's pages into the main file before
            // vacuuming; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection, for example when clearAllTables runs
            // within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The open callback lives outside this class, so it reaches the protected state of
     * RoomDatabase through these three methods.
     */
    List<Callback> getCallbacks() {
        return mCallbacks;
    }

    void setDatabase(SupportSQLiteDatabase db) {
        // Stores the opened connection in RoomDatabase's protected mDatabase field.
        mDatabase = db;
    }

    void internalInitialize(SupportSQLiteDatabase db) {
        // Attaches the tracker from createInvalidationTracker to this connection so that table
        // changes are observed.
        internalInitInvalidationTracker(db);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, meaning no shadow tables and no views, so only the fifteen named
        // tables are watched.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "DayInfo", "Fasting", "Holiday", "Image", "Prayer", "Saint", "PrayersCategory", "Book", "BookCategory", "JoinDayWithFasting", "JoinDayWithHoliday", "JoinDayWithSaint", "JoinSaintWithImage", "JoinBookWithImage", "JoinPrayerWithCategory");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings go to RoomOpenHelper as the identity and legacy hashes it checks against
        // the schema record stored in the file; the 6 is passed to the open callback.
        RoomOpenHelper sup = new RoomOpenHelper(config, new MainDatabaseOpenCallback(this, 6), "713075f4347421d7e2a9ca6a3fb2d9d1", "2e3e2cce833496e8abb6523f50cfd25a");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        // A null name in the configuration gives an in-memory database.
        builder.name(config.name);
        builder.callback(sup);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }
}
