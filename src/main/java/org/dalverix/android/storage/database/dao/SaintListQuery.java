/*
 * Callable given to RxRoom by SaintDaoImpl.querySaintsForDate. Each call() runs the held date
 * query on the DAO's database and maps every row to a SaintDb. The query is kept for repeated runs
 * and goes back to Room's pool only in finalize.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.SaintDb;

class SaintListQuery implements Callable<List<SaintDb>> {
    final SaintDaoImpl saintDao;
    final RoomSQLiteQuery statement;

    SaintListQuery(SaintDaoImpl saintDaoImpl, RoomSQLiteQuery query) {
        this.saintDao = saintDaoImpl;
        this.statement = query;
    }

    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public List<SaintDb> call() throws Exception {
        // The cursor is closed in finally on every run, but the query is not released, so a later
        // emission can run it again.
        Cursor cursor = DBUtil.query(this.saintDao.database, this.statement, false, null);
        try {
            // Columns are looked up by name in the join result; a missing one throws before any
            // row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            List<SaintDb> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new SaintDb(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getLong(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
