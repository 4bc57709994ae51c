/*
 * Room insertion adapter that upserts SaintDb values into Saint with INSERT OR REPLACE;
 * SaintDaoImpl.updateSaint uses it, so a saint with an existing id is overwritten in place.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.SaintDb;

class SaintInsertAdapter extends EntityInsertionAdapter<SaintDb> {
    final SaintDaoImpl dao;

    SaintInsertAdapter(SaintDaoImpl saintDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = saintDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SaintDb saint) {
        statement.bindLong(1, saint.getId());
        // Name and about may each be null and are then bound as SQL NULL; id and updated go to
        // placeholders 1 and 4.
        if (saint.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, saint.getName());
        }
        if (saint.getAbout() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, saint.getAbout());
        }
        statement.bindLong(4, saint.getUpdated());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Saint` (`id`,`name`,`about`,`updated`) VALUES (?,?,?,?)";
    }
}
