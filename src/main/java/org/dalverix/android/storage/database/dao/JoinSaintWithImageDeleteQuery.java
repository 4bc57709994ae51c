/*
 * Shared Room statement that removes all JoinSaintWithImage rows for one saint; the caller binds
 * saintId to placeholder 1 before executing, as SaintDaoImpl.deleteSaintImageLinks does.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class JoinSaintWithImageDeleteQuery extends SharedSQLiteStatement {
    final SaintDaoImpl dao;

    JoinSaintWithImageDeleteQuery(SaintDaoImpl saintDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = saintDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM JoinSaintWithImage WHERE saintId = ?";
    }
}
