/*
 * Inserts HolidayDb objects into the Holiday table. Its methods give the SQL with four
 * placeholders and bind one object's fields to them in column order.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.HolidayDb;

class HolidayInsertionAdapter extends EntityInsertionAdapter<HolidayDb> {

    final HolidayDaoImpl dao;

    HolidayInsertionAdapter(HolidayDaoImpl holidayDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = holidayDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE replaces an existing row with the same id instead of throwing.
        return "INSERT OR REPLACE INTO `Holiday` (`id`,`name`,`about`,`updated`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, HolidayDb holidayDb) {
        // Placeholders 1 to 4 follow the column list: id, name, about, updated. A null name or
        // about is bound as SQL NULL.
        statement.bindLong(1, holidayDb.getId());
        if (holidayDb.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, holidayDb.getName());
        }
        if (holidayDb.getAbout() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, holidayDb.getAbout());
        }
        statement.bindLong(4, holidayDb.getUpdated());
    }
}
