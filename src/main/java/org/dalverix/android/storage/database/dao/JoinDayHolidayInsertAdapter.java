/*
 * Writes day-holiday link rows: the Room base adapter compiles createQuery() and calls bind() for
 * each link before executing it.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.JoinDayWithHoliday;

class JoinDayHolidayInsertAdapter extends EntityInsertionAdapter<JoinDayWithHoliday> {
   final DayInfoDao dao;

   JoinDayHolidayInsertAdapter(DayInfoDao dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, JoinDayWithHoliday value) {
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      // Only id and date can be NULL; holidayId is always bound as a number.
      if (value.getDate() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getDate());
      }

      statement.bindLong(3, value.getHolidayId());
   }

   @Override
   public String createQuery() {
      // OR ABORT, unlike the OR REPLACE adapters: a constraint conflict aborts the statement and
      // throws instead of overwriting the stored row.
      return "INSERT OR ABORT INTO `JoinDayWithHoliday` (`joinId`,`date`,`holidayId`) VALUES (?,?,?)";
   }
}
