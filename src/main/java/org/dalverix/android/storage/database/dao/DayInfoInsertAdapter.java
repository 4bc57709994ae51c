/*
 * Writes DayInfoDb rows with INSERT OR REPLACE, so a row that conflicts with an existing key
 * overwrites it. The Room base adapter compiles createQuery() and calls bind() for each entity,
 * and the day type goes through the owning DAO's converter.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.DayInfoDb;

/**
 * Binds DayInfoDb to the five placeholders of createQuery() in column order.
 */
class DayInfoInsertAdapter extends EntityInsertionAdapter<DayInfoDb> {
   /**
    * Supplies the typeConverter used for the dayType column.
    */
   final DayInfoDao dao;

   DayInfoInsertAdapter(DayInfoDao dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, DayInfoDb value) {
      // date, about and image are nullable Strings bound as NULL when null; updated is always
      // bound as a number.
      if (value.getDate() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getDate());
      }

      statement.bindLong(2, value.getUpdated());
      // dayType is stored as the String from dao.typeConverter. A null result binds bindNull(3)
      // with no value.
      String _tmp = this.dao.typeConverter.fromDayType(value.getDayType());
      if (_tmp == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, _tmp);
      }

      if (value.getAbout() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getAbout());
      }

      if (value.getImage() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value.getImage());
      }

   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `DayInfo` (`date`,`updated`,`dayType`,`about`,`image`) VALUES (?,?,?,?,?)";
   }
}
