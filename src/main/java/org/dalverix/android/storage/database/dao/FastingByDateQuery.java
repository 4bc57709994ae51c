/*
 * Runs the Fasting-join-JoinDayWithFasting statement and maps each row's Fasting columns into a
 * FastingDb, giving one entry per matching link. The list can be re-evaluated by RxRoom after
 * changes to either table, so the bound statement is reused across calls and is released only when
 * this callable is finalized.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.FastingDb;

class FastingByDateQuery implements Callable<List<FastingDb>> {
    final FastingDaoImpl dao;
    final RoomSQLiteQuery statement;

    FastingByDateQuery(FastingDaoImpl fastingDaoImpl, RoomSQLiteQuery query) {
        this.dao = fastingDaoImpl;
        this.statement = query;
    }

    /**
     * The release waits for garbage collection, because the Flowable may run call() many times
     * with this statement.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public List<FastingDb> call() throws Exception {
        List<FastingDb> fastings;
        // The database is read through the impl's package-private field, so this class depends on
        // FastingDaoImpl and not on the abstract base.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // SELECT * over the join also returns the join table's columns, but only the seven
            // Fasting columns are read, by name.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int activityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity");
            int foodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "food");
            int drinksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drinks");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            // The list is presized to the row count. With no matching link, an empty list is
            // returned.
            fastings = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String about = cursor.getString(aboutIndex);
                String activity = cursor.getString(activityIndex);
                String food = cursor.getString(foodIndex);
                String drinks = cursor.getString(drinksIndex);
                long updated = cursor.getLong(updatedIndex);
                // A NULL text column arrives as a null String. A NULL id or updated value is read
                // as 0 by getLong.
                FastingDb fastingDb = new FastingDb(id, name, about, activity, food, drinks, updated);
                fastings.add(fastingDb);
            }
            return fastings;
        } finally {
            // The cursor is closed even if a lookup or constructor throws. The statement stays
            // pooled in this callable.
            cursor.close();
        }
    }
}
