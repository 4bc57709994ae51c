/*
 * Runs the Holiday-join-JoinDayWithHoliday statement and maps the four Holiday columns of each row
 * into a HolidayDb. Because RxRoom re-runs this callable when either table changes, the bound
 * statement is kept for every call and is released only when the callable is garbage-collected.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.HolidayDb;

class HolidayByDateQuery implements Callable<List<HolidayDb>> {
    final HolidayDaoImpl dao;
    final RoomSQLiteQuery statement;

    HolidayByDateQuery(HolidayDaoImpl holidayDaoImpl, RoomSQLiteQuery query) {
        this.dao = holidayDaoImpl;
        this.statement = query;
    }

    /**
     * Release waits for finalization, because later runs still need the statement.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public List<HolidayDb> call() throws Exception {
        List<HolidayDb> holidays;
        // The query goes through the impl's package-private database field.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The join table's columns are present in the result but are ignored here. Each lookup
            // throws if its column is missing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // An empty result gives an empty list. A NULL name or about becomes null, and a NULL
            // id or updated becomes 0.
            holidays = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String about = cursor.getString(aboutIndex);
                long updated = cursor.getLong(updatedIndex);
                HolidayDb holidayDb = new HolidayDb(id, name, about, updated);
                holidays.add(holidayDb);
            }
            return holidays;
        } finally {
            cursor.close();
        }
    }
}
