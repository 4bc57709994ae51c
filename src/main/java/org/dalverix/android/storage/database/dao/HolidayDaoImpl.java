/*
 * Room-backed implementation of the holiday dao that mirrors the fasting one. It offers an
 * observable by-date join query, a transactional insert, a synchronous search for linked holiday
 * ids that have no Holiday row, and a count by id. The synchronous queries assert they are off the
 * main thread and release their statement after closing the cursor.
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

import org.dalverix.android.storage.database.entity.HolidayDb;

public final class HolidayDaoImpl extends HolidayDaoBase {
    private final EntityInsertionAdapter<HolidayDb> __insertionAdapterOfHolidayDb;
    /**
     * Package-private so that HolidayByDateQuery can query this database.
     */
    final RoomDatabase __db;

    public HolidayDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHolidayDb = new HolidayInsertionAdapter(this, database);
    }

    /**
     * The inner join drops links whose holiday is not stored. Observing both tables means that
     * inserting a missing holiday re-emits the list.
     */
    @Override
    public Flowable<List<HolidayDb>> getHolidaysByDate(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Holiday INNER JOIN JoinDayWithHoliday ON JoinDayWithHoliday.holidayId = Holiday.id WHERE JoinDayWithHoliday.date = ?", 1);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }
        return RxRoom.createFlowable(this.__db, false, new String[]{"Holiday", "JoinDayWithHoliday"}, new HolidayByDateQuery(this, statement));
    }

    /**
     * The adapter's INSERT OR REPLACE overwrites a holiday with the same id. A failed insert rolls
     * back.
     */
    @Override
    public void insert(HolidayDb holidayDb) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHolidayDb.insert(holidayDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the holiday ids linked to the date that have no Holiday row. For example, links to 2
     * and 9 with only 9 stored give [2]. A NULL value becomes a null element.
     */
    @Override
    public List<Long> getMissingHolidayIds(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT holidayId FROM JoinDayWithHoliday WHERE date = ? AND holidayId NOT IN (SELECT id FROM Holiday)", 1);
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
     * Returns the number of Holiday rows with this id. The 0 fallback covers an empty cursor.
     */
    @Override
    protected long countById(long id) {
        long count = 0;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count() FROM Holiday WHERE id = ?", 1);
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
