/*
 * Binds JoinPrayerWithCategory entities into an INSERT OR REPLACE statement for PrayerDaoImpl, so
 * a row whose key already exists is overwritten rather than duplicated.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.JoinPrayerWithCategory;

/**
 * Writes JoinPrayerWithCategory values into JoinPrayerWithCategory. Each row links a prayerCategoryId to a
 * prayerId with a weight.
 */
class JoinPrayerWithCategoryInsertAdapter extends EntityInsertionAdapter<JoinPrayerWithCategory> {
    final PrayerDaoImpl dao;

    JoinPrayerWithCategoryInsertAdapter(PrayerDaoImpl prayerDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = prayerDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, JoinPrayerWithCategory joinPrayerWithCategory) {
        // The entity's id goes to joinId and may be null, in which case it is bound as NULL;
        // categoryId goes to prayerCategoryId, so getter names differ from column names.
        if (joinPrayerWithCategory.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, joinPrayerWithCategory.getId().longValue());
        }
        // Bind order must match the column list in createQuery: 1 joinId, 2 prayerCategoryId, 3
        // prayerId, 4 weight.
        statement.bindLong(2, joinPrayerWithCategory.getCategoryId());
        statement.bindLong(3, joinPrayerWithCategory.getPrayerId());
        statement.bindLong(4, joinPrayerWithCategory.getWeight());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `JoinPrayerWithCategory` (`joinId`,`prayerCategoryId`,`prayerId`,`weight`) VALUES (?,?,?,?)";
    }
}
