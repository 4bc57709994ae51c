/*
 * Room-backed subclass of SaintDao that stores saints, their images and the JoinSaintWithImage
 * links between them. The constructor passes the database to SaintDao and builds insertion
 * adapters for Saint, Image and links, plus a shared per-saint link delete. Writes run in their
 * own transactions. Reads use pooled queries released after the cursor closes, except
 * querySaintsForDate, whose query lives on inside SaintListQuery for a reactive Flowable.
 * SaintInsertTask chains updateSaint, deleteSaintImageLinks, insertSaintImage and insertSaintLink
 * to replace a saint's image set.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.dalverix.android.storage.database.entity.ImageDb;
import org.dalverix.android.storage.database.entity.JoinSaintWithImage;
import org.dalverix.android.storage.database.entity.SaintDb;

public final class SaintDaoImpl extends SaintDao {
    private final SharedSQLiteStatement joinDeleteQuery;
    private final EntityInsertionAdapter<ImageDb> imageInsertAdapter;
    private final EntityInsertionAdapter<JoinSaintWithImage> joinInsertAdapter;
    private final EntityInsertionAdapter<SaintDb> saintInsertAdapter;
    /**
     * Package-visible so that SaintListQuery can run its query on the same database.
     */
    final RoomDatabase database;

    public SaintDaoImpl(RoomDatabase database) {
        super(database);
        this.database = database;
        this.saintInsertAdapter = new SaintInsertAdapter(this, database);
        this.imageInsertAdapter = new ImageInsertAdapter(this, database);
        this.joinInsertAdapter = new JoinSaintWithImageInsertAdapter(this, database);
        this.joinDeleteQuery = new JoinSaintWithImageDeleteQuery(this, database);
    }

    @Override
    protected void updateSaint(SaintDb saint) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // This uses INSERT OR REPLACE, so an unknown id creates the saint row and a known one
            // overwrites it.
            this.saintInsertAdapter.insert(saint);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    protected Flowable<List<SaintDb>> querySaintsForDate(String date) {
        // The query is not released here; it is handed to SaintListQuery, which reuses it on each
        // re-run and releases it in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Saint INNER JOIN JoinDayWithSaint ON JoinDayWithSaint.saintId = Saint.id WHERE JoinDayWithSaint.date = ?", 1);
        // A null date binds NULL, and because date = NULL is never true in SQL, the result is an
        // empty list.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        // RxRoom re-runs SaintListQuery whenever Saint or JoinDayWithSaint is invalidated, so
        // subscribers get a fresh list after writes to either table.
        return RxRoom.createFlowable(this.database, false, new String[]{"Saint", "JoinDayWithSaint"}, new SaintListQuery(this, query));
    }

    @Override
    protected List<ImageDb> getSaintImages(long id) {
        // Joins through JoinSaintWithImage to return the images linked to one saint; a saint with
        // no links gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Image INNER JOIN JoinSaintWithImage ON JoinSaintWithImage.imageId = Image.id WHERE JoinSaintWithImage.saintId = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            List<ImageDb> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The image id is checked with isNull and may come back null; url may be null, and
                // width and height are read as ints.
                arrayList.add(new ImageDb(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)), cursor.getString(columnIndex2), cursor.getInt(columnIndex3), cursor.getInt(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    protected void deleteSaintImageLinks(long saintId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction and released in finally after
        // it ends, so it returns for reuse even if the delete throws.
        SupportSQLiteStatement statement = this.joinDeleteQuery.acquire();
        statement.bindLong(1, saintId);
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
    protected long insertSaintImage(ImageDb image) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id reported for the inserted image, which SaintInsertTask uses as
            // imageId for the new link; the value is read before endTransaction in finally commits
            // the insert.
            long id = this.imageInsertAdapter.insertAndReturnId(image);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    protected long countSaintsById(long id) {
        // count() with no argument counts the matching rows; if the cursor has no row, the method
        // returns 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count() FROM Saint WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            long count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    protected SaintDb getSaintById(long id) {
        SaintDb saint;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Saint WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // Only the first row is read; an unknown id gives null.
            if (cursor.moveToFirst()) {
                saint = new SaintDb(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getLong(columnIndex4));
            } else {
                saint = null;
            }
            return saint;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    protected void insertSaintLink(JoinSaintWithImage image) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each call inserts one link in its own transaction, so a failure rolls back only this
            // link.
            this.joinInsertAdapter.insert(image);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> getMissingSaintIds(String date) {
        // Lists saint ids referenced for a date but absent from Saint: links to 3 and 4 with only
        // saint 4 stored give [3]. There is no GROUP BY, so a repeated id appears more than once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT saintId FROM JoinDayWithSaint WHERE date = ? AND saintId NOT IN (SELECT id FROM Saint)", 1);
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            List<Long> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
