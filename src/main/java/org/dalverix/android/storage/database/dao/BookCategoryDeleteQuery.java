/*
 * Shared Room statement that deletes every row of BookCategory; it takes no bind arguments and
 * keeps the owning DAO as a back reference.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BookCategoryDeleteQuery extends SharedSQLiteStatement {
    final BookCategoryDaoImpl dao;

    BookCategoryDeleteQuery(BookCategoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM BookCategory";
    }
}
