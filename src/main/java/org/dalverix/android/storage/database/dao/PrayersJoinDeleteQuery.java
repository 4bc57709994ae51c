/*
 * Shared Room statement that deletes every JoinPrayerWithCategory row and takes no arguments;
 * PrayerDaoImpl.deleteAllRecords acquires, runs and releases it.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PrayersJoinDeleteQuery extends SharedSQLiteStatement {
    final PrayerDaoImpl dao;

    PrayersJoinDeleteQuery(PrayerDaoImpl prayerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = prayerDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM JoinPrayerWithCategory";
    }
}
