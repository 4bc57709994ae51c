/*
 * Room insertion adapter that upserts PrayerDb values into Prayer with INSERT OR REPLACE, so a
 * prayer whose id already exists is overwritten; PrayerDaoImpl uses it for single and list
 * inserts.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.PrayerDb;

class PrayerInsertAdapter extends EntityInsertionAdapter<PrayerDb> {
    final PrayerDaoImpl dao;

    PrayerInsertAdapter(PrayerDaoImpl prayerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = prayerDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, PrayerDb prayer) {
        statement.bindLong(1, prayer.getId());
        // Title and text may each be null and are then bound as SQL NULL; id and updated are bound
        // as integers at placeholders 1 and 4.
        if (prayer.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, prayer.getTitle());
        }
        if (prayer.getText() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, prayer.getText());
        }
        statement.bindLong(4, prayer.getUpdated());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Prayer` (`id`,`title`,`text`,`updated`) VALUES (?,?,?,?)";
    }
}
