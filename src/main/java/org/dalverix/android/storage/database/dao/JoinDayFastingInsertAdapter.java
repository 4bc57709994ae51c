/*
 * Writes day-fasting link rows: the Room base adapter compiles createQuery() and calls bind() for
 * each link before executing it.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.JoinDayWithFasting;

class JoinDayFastingInsertAdapter extends EntityInsertionAdapter<JoinDayWithFasting> {
   final DayInfoDao dao;

   JoinDayFastingInsertAdapter(DayInfoDao dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, JoinDayWithFasting value) {
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      // Only id and date can be NULL; fastingId is always bound as a number.
      if (value.getDate() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getDate());
      }

      statement.bindLong(3, value.getFastingId());
   }

   @Override
   public String createQuery() {
      // OR ABORT, unlike the OR REPLACE adapters: a constraint conflict aborts the statement and
      // throws instead of overwriting the stored row.
      return "INSERT OR ABORT INTO `JoinDayWithFasting` (`joinId`,`date`,`fastingId`) VALUES (?,?,?)";
   }
}
