/*
 * Room insertion adapter that upserts BookCategoryDb values into BookCategory: createQuery
 * supplies the INSERT OR REPLACE text and bind fills its four placeholders for each entity, so an
 * existing row with a conflicting key is replaced rather than duplicated.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.BookCategoryDb;

class BookCategoryInsertAdapter extends EntityInsertionAdapter<BookCategoryDb> {
    final BookCategoryDaoImpl dao;

    BookCategoryInsertAdapter(BookCategoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BookCategoryDb bookCategory) {
        statement.bindLong(1, bookCategory.getId());
        // A null title is bound as SQL NULL, while id, weight and updated are bound as integers,
        // so a category (7, null, 3, 1000) becomes (7, NULL, 3, 1000).
        if (bookCategory.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bookCategory.getTitle());
        }
        statement.bindLong(3, bookCategory.getWeight());
        statement.bindLong(4, bookCategory.getUpdated());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `BookCategory` (`id`,`title`,`weight`,`updated`) VALUES (?,?,?,?)";
    }
}
