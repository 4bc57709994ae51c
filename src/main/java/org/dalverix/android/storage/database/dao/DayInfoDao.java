/*
 * Room-style data access for DayInfo rows and the day-to-fasting, day-to-holiday and day-to-saint
 * join tables, built on one RoomDatabase. Synchronous counts, inserts and deletes assert that they
 * run off the main thread. Inserts and deletes each run inside their own transaction. Queries for
 * days return Flowables whose callables read the package-private __db and typeConverter fields, so
 * those fields must be set before any such query runs.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.List;

import org.dalverix.android.storage.database.entity.DayInfoDb;
import org.dalverix.android.storage.database.entity.JoinDayWithFasting;
import org.dalverix.android.storage.database.entity.JoinDayWithHoliday;
import org.dalverix.android.storage.database.entity.JoinDayWithSaint;
import org.dalverix.android.storage.database.entity2.ChurchTagEntity;

public final class DayInfoDao extends DayDao {
    /**
     * Package-private so that the DayInfo query callables can parse the stored day-type column
     * with the same converter.
     */
    final ChurchTagEntity.DayTypeConverter typeConverter;
    private final EntityInsertionAdapter<DayInfoDb> __insertionAdapterOfDayInfoDb;
    private final EntityInsertionAdapter<JoinDayWithFasting> __insertionAdapterOfJoinDayWithFasting;
    /**
     * Package-private connection that the query callables use to run their statements.
     */
    final RoomDatabase __db;
    private final EntityInsertionAdapter<JoinDayWithHoliday> __insertionAdapterOfJoinDayWithHoliday;
    private final EntityInsertionAdapter<JoinDayWithSaint> __insertionAdapterOfJoinDayWithSaint;

    /**
     * The constructor passes this dao to each insertion adapter.
     */
    public DayInfoDao(RoomDatabase database) {
        super(database);
        this.typeConverter = new ChurchTagEntity.DayTypeConverter();
        this.__db = database;
        this.__insertionAdapterOfDayInfoDb = new DayInfoInsertAdapter(this, database);
        this.__insertionAdapterOfJoinDayWithFasting = new JoinDayFastingInsertAdapter(this, database);
        this.__insertionAdapterOfJoinDayWithHoliday = new JoinDayHolidayInsertAdapter(this, database);
        this.__insertionAdapterOfJoinDayWithSaint = new JoinDayWithSaintInsertionAdapter(this, database);
    }

    /**
     * Counts DayInfo rows whose date matches a SQL LIKE pattern, where % matches any run of
     * characters and _ matches one. A null pattern binds NULL, and LIKE NULL matches nothing, so
     * the count is 0.
     */
    @Override
    protected int countDaysMatching(String pattern) {
        int count = 0;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count() FROM DayInfo WHERE date LIKE ?", 1);
        if (pattern == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pattern);
        }
        // Room throws here if called on the main thread, unless the database allows main-thread
        // queries.
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // count() always yields one row. The 0 fallback covers only an empty cursor.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            // The pooled statement is released only after the cursor is closed, because the cursor
            // was read from it.
            statement.release();
        }
    }

    /**
     * The whole list is written in one transaction. If any insert throws, endTransaction runs
     * without setTransactionSuccessful, and every row in the batch is rolled back.
     */
    @Override
    protected void insertDays(List<DayInfoDb> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDayInfoDb.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insertDays, applied to day-to-fasting links.
     */
    @Override
    protected void insertDayFastings(List<JoinDayWithFasting> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfJoinDayWithFasting.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern, applied to day-to-holiday links.
     */
    @Override
    protected void insertDayHolidays(List<JoinDayWithHoliday> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfJoinDayWithHoliday.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern, applied to day-to-saint links.
     */
    @Override
    protected void insertDaySaints(List<JoinDayWithSaint> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfJoinDayWithSaint.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns a Flowable that re-runs the lookup whenever the DayInfo table changes. The bound
     * statement is owned by the callable from then on, so it is not released here. A null date
     * binds NULL, and "date = NULL" matches no row.
     */
    @Override
    public Flowable<DayInfoDb> queryDay(String date) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DayInfo WHERE date = ?", 1);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }
        return RxRoom.createFlowable(this.__db, false, new String[]{"DayInfo"}, new DayInfoByDateQuery(this, statement));
    }

    /**
     * Exact-match count for one date. It runs synchronously, unlike queryDay.
     */
    @Override
    protected int countDayByDate(String date) {
        int count = 0;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count() FROM DayInfo WHERE date = ?", 1);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Removes every fasting link for the given dates in one statement. One placeholder is emitted
     * per list entry. For example, 3 dates give "IN (?,?,?)", bound to positions 1, 2 and 3 in
     * list order. An empty list gives "IN ()", which SQLite accepts and which deletes nothing.
     */
    @Override
    protected void deleteDayFastings(List<String> list) {
        this.__db.assertNotMainThread();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM JoinDayWithFasting WHERE date IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        int i = 1;
        for (String date : list) {
            if (date == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, date);
            }
            i++;
        }
        // The statement is compiled and bound before the transaction begins. Only the execution is
        // wrapped, so a failing delete is rolled back.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns a Flowable of the DayInfo rows matching a LIKE pattern, sorted by date ascending.
     * Any change to DayInfo re-runs the query.
     */
    @Override
    protected Flowable<List<DayInfoDb>> queryDaysMatching(String pattern) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DayInfo WHERE date LIKE ? ORDER BY date ASC", 1);
        if (pattern == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pattern);
        }
        return RxRoom.createFlowable(this.__db, false, new String[]{"DayInfo"}, new DayInfoListByDateQuery(this, statement));
    }

    /**
     * Uses the same placeholder building and transaction as deleteDayFastings, applied to
     * JoinDayWithSaint.
     */
    @Override
    protected void deleteDaySaints(List<String> list) {
        this.__db.assertNotMainThread();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM JoinDayWithSaint WHERE date IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        int i = 1;
        for (String date : list) {
            if (date == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, date);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the same placeholder building and transaction as deleteDayFastings, applied to
     * JoinDayWithHoliday.
     */
    @Override
    protected void deleteDayHolidays(List<String> list) {
        this.__db.assertNotMainThread();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM JoinDayWithHoliday WHERE date IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        int i = 1;
        for (String date : list) {
            if (date == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, date);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
