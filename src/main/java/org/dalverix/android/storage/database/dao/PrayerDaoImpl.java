/*
 * Overrides RecordDao's operations over Room for three tables: Prayer, PrayersCategory and the
 * JoinPrayerWithCategory link table. The constructor builds one insertion adapter per table and a
 * shared delete statement, all bound to the same RoomDatabase. Each write wraps its adapter call
 * in its own transaction. Each read acquires a pooled RoomSQLiteQuery, runs it through
 * DBUtil.query, maps rows by column name and releases both cursor and query in finally.
 * getMissingEntryIds ties the tables together by reporting prayer ids that links point to but
 * Prayer lacks.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.dalverix.android.storage.database.entity.JoinPrayerWithCategory;
import org.dalverix.android.storage.database.entity.PrayersCategoryDb;
import org.dalverix.android.storage.database.entity.PrayerDb;

public final class PrayerDaoImpl extends RecordDao {
    /**
     * Shared statement that empties JoinPrayerWithCategory; it is acquired and released around
     * each deleteAllRecords call.
     */
    private final SharedSQLiteStatement joinDeleteQuery;
    private final EntityInsertionAdapter<JoinPrayerWithCategory> joinInsertAdapter;
    private final EntityInsertionAdapter<PrayersCategoryDb> categoryInsertAdapter;
    private final EntityInsertionAdapter<PrayerDb> prayerInsertAdapter;
    private final RoomDatabase database;

    public PrayerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.prayerInsertAdapter = new PrayerInsertAdapter(this, database);
        this.categoryInsertAdapter = new PrayersCategoryInsertAdapter(this, database);
        this.joinInsertAdapter = new JoinPrayerWithCategoryInsertAdapter(this, database);
        this.joinDeleteQuery = new PrayersJoinDeleteQuery(this, database);
    }

    @Override
    public void insertEntries(List<PrayerDb> prayers) {
        this.database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, so either every prayer is stored or none is; a
        // prayer whose id already exists is replaced.
        this.database.beginTransaction();
        try {
            this.prayerInsertAdapter.insert(prayers);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertTags(List<PrayersCategoryDb> prayerTags) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same all-or-nothing pattern as insertEntries, applied to PrayersCategory rows keyed
            // by id.
            this.categoryInsertAdapter.insert(prayerTags);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAllRecords() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns for reuse even when the delete fails. Only link rows are
        // removed; Prayer and PrayersCategory rows stay.
        SupportSQLiteStatement statement = this.joinDeleteQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.joinDeleteQuery.release(statement);
        }
    }

    @Override
    public void insertEntry(PrayerDb prayer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Single-entity form of insertEntries; a row with the same id is replaced.
            this.prayerInsertAdapter.insert(prayer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<PrayersCategoryDb> getAllTags() {
        // The query has no arguments, so the pooled query is acquired with zero bind slots; an
        // empty table yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrayersCategory", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // The list is sized from the cursor's row count, and rows keep the order SQLite
            // returns because the query has no ORDER BY.
            List<PrayersCategoryDb> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new PrayersCategoryDb(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getInt(columnIndex3), cursor.getLong(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Closing the cursor and releasing the pooled query both happen in finally, so neither
            // leaks when a column lookup throws.
            query.release();
        }
    }

    @Override
    public PrayersCategoryDb getTagById(long id) {
        PrayersCategoryDb categoryEntity;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrayersCategory WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // Only the first row is read; when no row matches the id, null is returned instead of
            // throwing.
            if (cursor.moveToFirst()) {
                categoryEntity = new PrayersCategoryDb(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getInt(columnIndex3), cursor.getLong(columnIndex4));
            } else {
                categoryEntity = null;
            }
            return categoryEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertRecord(JoinPrayerWithCategory joinPrayerWithCategory) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A link can have a null joinId; INSERT OR REPLACE overwrites an existing row with the
            // same key.
            this.joinInsertAdapter.insert(joinPrayerWithCategory);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<JoinPrayerWithCategory> getRecordsByParentId(long categoryId) {
        // Returns every link for one category: categoryId 2 with links (2,5) and (2,9) gives two
        // entries. The prayers themselves are not loaded.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM JoinPrayerWithCategory WHERE prayerCategoryId = ?", 1);
        query.bindLong(1, categoryId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "joinId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "prayerCategoryId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "prayerId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            List<JoinPrayerWithCategory> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // joinId is checked with isNull, so a NULL comes back as a null Long rather than a
                // number.
                arrayList.add(new JoinPrayerWithCategory(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)), cursor.getLong(columnIndex2), cursor.getLong(columnIndex3), cursor.getInt(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public PrayerDb getEntryById(long id) {
        PrayerDb prayer;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Prayer WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // Title and text are read as strings and may be null; an unknown id yields null, as in
            // getTagById.
            if (cursor.moveToFirst()) {
                prayer = new PrayerDb(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getLong(columnIndex4));
            } else {
                prayer = null;
            }
            return prayer;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<Long> getMissingEntryIds() {
        // The LEFT JOIN keeps link rows whose prayerId has no Prayer row, marked by Prayer.id IS
        // NULL, and GROUP BY collapses repeats. For example, links to prayers 5, 5 and 9 with only
        // prayer 9 stored give [5].
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT JoinPrayerWithCategory.prayerId FROM JoinPrayerWithCategory LEFT JOIN Prayer ON JoinPrayerWithCategory.prayerId = Prayer.id WHERE Prayer.id IS NULL GROUP BY JoinPrayerWithCategory.prayerId", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            List<Long> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the only selected column; a NULL prayerId is added as a null
                // element.
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
