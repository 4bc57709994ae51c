/*
 * Callable that runs a prepared RoomSQLiteQuery against the BookCategoryDaoImpl's database and
 * maps every result row to a BookCategoryDb. The query is kept across calls so call() can run
 * again for each new read, and it goes back to Room's pool only in finalize.
 */
package org.dalverix.android.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.BookCategoryDb;

class BookCategoryListQuery implements Callable<List<BookCategoryDb>> {
    final BookCategoryDaoImpl daoImpl;
    final RoomSQLiteQuery statement;

    BookCategoryListQuery(BookCategoryDaoImpl bookCategoryDaoImpl, RoomSQLiteQuery query) {
        this.daoImpl = bookCategoryDaoImpl;
        this.statement = query;
    }

    @Override
    protected void finalize() {
        // Releasing here instead of in call() keeps the bound query usable for repeated call()
        // runs.
        this.statement.release();
    }

    @Override
    public List<BookCategoryDb> call() throws Exception {
        Cursor cursor = DBUtil.query(this.daoImpl.db, this.statement, false, null);
        try {
            // Columns are found by name, so a missing column throws before any row is read; an
            // empty result gives an empty list.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            List<BookCategoryDb> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BookCategoryDb(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getInt(columnIndex3), cursor.getLong(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
