/*
 * Room-backed implementation of the fasting dao. It offers an observable by-date join query, a
 * transactional insert, and synchronous queries that find linked fasting ids with no Fasting row
 * and count rows by id. The synchronous queries assert they run off the main thread and release
 * their pooled statement after closing the cursor.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.dalverix.android.storage.database.entity.FastingDb;

public final class FastingDaoImpl extends FastingDaoBase {
    private final EntityInsertionAdapter<FastingDb> __insertionAdapterOfFastingDb;
    /**
     * Package-private so that FastingByDateQuery can run its statement on this database.
     */
    final RoomDatabase __db;

    public FastingDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFastingDb = new FastingInsertionAdapter(this, database);
    }

    /**
     * Inner join, so only fastings that have a Fasting row linked to the date are emitted. Both
     * tables are observed, so adding either a link or a fasting re-runs the query.
     */
    @Override
    public Flowable<List<FastingDb>> getFastingsByDate(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Fasting INNER JOIN JoinDayWithFasting ON JoinDayWithFasting.fastingId = Fasting.id WHERE JoinDayWithFasting.date = ?", 1);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }
        return RxRoom.createFlowable(this.__db, false, new String[]{"Fasting", "JoinDayWithFasting"}, new FastingByDateQuery(this, statement));
    }

    /**
     * The adapter's INSERT OR REPLACE overwrites any fasting with the same id. The transaction
     * rolls back if the insert throws.
     */
    @Override
    public void insert(FastingDb fastingDb) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFastingDb.insert(fastingDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Lists the ids linked to a date that have no Fasting row yet. For example, if the date links
     * fastings 5 and 7 and only 5 is stored, the result is [7]. A NULL column value is added as a
     * null element.
     */
    @Override
    public List<Long> getMissingFastingIds(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT fastingId FROM JoinDayWithFasting WHERE date = ? AND fastingId NOT IN (SELECT id FROM Fasting)", 1);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            List<Long> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return ids;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Counts rows with the exact id. Because id is bound as a long, no null branch is needed.
     */
    @Override
    protected long countById(long id) {
        long count = 0;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count() FROM Fasting WHERE id = ?", 1);
        statement.bindLong(1, id);
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
            return count;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
