/*
 * Room insertion adapter that upserts ImageDb values into Image with INSERT OR REPLACE, binding
 * id, url, width and height to placeholders 1 to 4; SaintDaoImpl uses it for saint images.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.ImageDb;

class ImageInsertAdapter extends EntityInsertionAdapter<ImageDb> {
    final SaintDaoImpl dao;

    ImageInsertAdapter(SaintDaoImpl saintDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = saintDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ImageDb imageDb) {
        // A null id is bound as NULL; when id is an integer primary key, SQLite then assigns a new
        // one, which insertAndReturnId reports.
        if (imageDb.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, imageDb.getId().longValue());
        }
        if (imageDb.getUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, imageDb.getUrl());
        }
        statement.bindLong(3, imageDb.getWidth());
        statement.bindLong(4, imageDb.getHeight());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Image` (`id`,`url`,`width`,`height`) VALUES (?,?,?,?)";
    }
}
