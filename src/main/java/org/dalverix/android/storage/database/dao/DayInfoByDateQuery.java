/*
 * Reads the single DayInfo row matched by a prepared statement and turns it into a DayInfoDb. The
 * dao's type converter parses the stored day-type string. The callable is handed to
 * RxRoom.createFlowable, which may run it again each time the observed table changes. For that
 * reason the same bound statement is kept for every run and is not released after a query.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.DayInfoDb;
import org.dalverix.android.storage.database.entity2.ChurchTagEntity;

class DayInfoByDateQuery implements Callable<DayInfoDb> {
    final DayInfoDao dao;
    final RoomSQLiteQuery statement;

    DayInfoByDateQuery(DayInfoDao dayInfoDao, RoomSQLiteQuery query) {
        this.dao = dayInfoDao;
        this.statement = query;
    }

    /**
     * The statement is returned to Room's pool only when this callable is garbage-collected,
     * because every re-run of call() reuses it.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public DayInfoDb call() throws Exception {
        DayInfoDb dayInfoDb;
        // The connection comes from the owning dao, so the query runs against the same database
        // that the Flowable observes.
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Each column is looked up by name and throws if the result set lacks it, so renaming
            // a DayInfo column breaks this mapping at run time.
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int dayTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayType");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            // Only the first row is read. No matching row gives null.
            if (cursor.moveToFirst()) {
                String date = cursor.getString(dateIndex);
                long updated = cursor.getLong(updatedIndex);
                String dayTypeValue = cursor.getString(dayTypeIndex);
                // The raw column string becomes a list of ChurchTagEntity values through the
                // converter shared with the dao.
                ArrayList<ChurchTagEntity> dayTypes = dao.typeConverter.fromString(dayTypeValue);
                String about = cursor.getString(aboutIndex);
                String image = cursor.getString(imageIndex);
                dayInfoDb = new DayInfoDb(date, updated, dayTypes, about, image);
            } else {
                dayInfoDb = null;
            }
            return dayInfoDb;
        } finally {
            // The cursor is closed even when parsing throws, but the statement stays alive for the
            // next run.
            cursor.close();
        }
    }
}
