/*
 * Room insertion adapter that writes JoinSaintWithImage rows linking a saintId to an imageId,
 * using INSERT OR REPLACE so a conflicting key overwrites the old row.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.JoinSaintWithImage;

class JoinSaintWithImageInsertAdapter extends EntityInsertionAdapter<JoinSaintWithImage> {
    final SaintDaoImpl dao;

    JoinSaintWithImageInsertAdapter(SaintDaoImpl saintDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = saintDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, JoinSaintWithImage joinSaintWithImage) {
        // A null id, which SaintInsertTask passes for each new link, is bound as NULL to joinId;
        // saintId and imageId fill placeholders 2 and 3.
        if (joinSaintWithImage.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, joinSaintWithImage.getId().longValue());
        }
        statement.bindLong(2, joinSaintWithImage.getSaintId());
        statement.bindLong(3, joinSaintWithImage.getImageId());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `JoinSaintWithImage` (`joinId`,`saintId`,`imageId`) VALUES (?,?,?)";
    }
}
