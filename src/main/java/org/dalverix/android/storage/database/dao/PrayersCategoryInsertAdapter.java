/*
 * Upserts prayer categories for PrayerDaoImpl.insertTags. Because of INSERT OR REPLACE, writing a
 * category with an existing id overwrites its name, weight and updated values instead of adding a
 * second row.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.PrayersCategoryDb;

/**
 * Writes PrayersCategoryDb values into PrayersCategory. Bind indexes 1 to 4 follow the column list in
 * createQuery.
 */
class PrayersCategoryInsertAdapter extends EntityInsertionAdapter<PrayersCategoryDb> {
    final PrayerDaoImpl dao;

    PrayersCategoryInsertAdapter(PrayerDaoImpl prayerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = prayerDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, PrayersCategoryDb prayersCategory) {
        statement.bindLong(1, prayersCategory.getId());
        // A null name is bound as SQL NULL and maps to the name column that getAllTags and
        // getTagById read back, so a category (4, null, 2, t) is stored as (4, NULL, 2, t).
        if (prayersCategory.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, prayersCategory.getName());
        }
        statement.bindLong(3, prayersCategory.getWeight());
        statement.bindLong(4, prayersCategory.getUpdated());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `PrayersCategory` (`id`,`name`,`weight`,`updated`) VALUES (?,?,?,?)";
    }
}
