/*
 * Inserts JoinDayWithSaint rows that link a date string to a saint id. Its methods give the SQL
 * and bind a join's nullable id, nullable date and saint id, in that order.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.JoinDayWithSaint;

class JoinDayWithSaintInsertionAdapter extends EntityInsertionAdapter<JoinDayWithSaint> {

    final DayInfoDao dao;

    JoinDayWithSaintInsertionAdapter(DayInfoDao dayInfoDao, RoomDatabase database) {
        super(database);
        this.dao = dayInfoDao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Inside DayInfoDao.insertDaySaints, that
        // throw rolls back the whole batch.
        return "INSERT OR ABORT INTO `JoinDayWithSaint` (`joinId`,`date`,`saintId`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, JoinDayWithSaint join) {
        // A null id is bound as NULL. Otherwise the boxed Long is unboxed for bindLong.
        if (join.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, join.getId().longValue());
        }
        if (join.getDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, join.getDate());
        }
        statement.bindLong(3, join.getSaintId());
    }
}
