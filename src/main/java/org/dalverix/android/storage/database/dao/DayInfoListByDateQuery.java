/*
 * Reads every DayInfo row returned by a prepared statement into a list of DayInfoDb objects, in
 * cursor order. The stored day-type string is parsed through the owning dao's converter. RxRoom
 * may call this repeatedly on table changes, so the statement is reused and is released only when
 * the callable is finalized.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.DayInfoDb;
import org.dalverix.android.storage.database.entity2.ChurchTagEntity;

class DayInfoListByDateQuery implements Callable<List<DayInfoDb>> {
    final DayInfoDao dao;
    final RoomSQLiteQuery statement;

    DayInfoListByDateQuery(DayInfoDao dayInfoDao, RoomSQLiteQuery query) {
        this.dao = dayInfoDao;
        this.statement = query;
    }

    /**
     * The statement is released on garbage collection, because each re-run of call() needs the
     * same bound statement.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public List<DayInfoDb> call() throws Exception {
        List<DayInfoDb> dayInfos;
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Column positions are resolved once per run, before the row loop, and a missing
            // column throws at once.
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int dayTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayType");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            // The row count presizes the list. An empty result gives an empty list, never null.
            dayInfos = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row, starting
            // with the first.
            while (cursor.moveToNext()) {
                String date = cursor.getString(dateIndex);
                long updated = cursor.getLong(updatedIndex);
                String dayTypeValue = cursor.getString(dayTypeIndex);
                // Each row's day-type string is converted into a new list of ChurchTagEntity
                // values.
                ArrayList<ChurchTagEntity> dayTypes = dao.typeConverter.fromString(dayTypeValue);
                String about = cursor.getString(aboutIndex);
                String image = cursor.getString(imageIndex);
                DayInfoDb dayInfoDb = new DayInfoDb(date, updated, dayTypes, about, image);
                dayInfos.add(dayInfoDb);
            }
            return dayInfos;
        } finally {
            cursor.close();
        }
    }
}
