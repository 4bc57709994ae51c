package org.dalverix.android.storage.database.dao;

import androidx.room.b_2;
import androidx.room.s;
import b.s.a.f_2;

import org.dalverix.android.storage.database.entity.JoinDayWithHoliday;

/**
 * Binds a day-holiday link. joinId and date may be null; holidayId is always bound.
 */
class JoinDayHolidayInsertAdapter extends b_2<JoinDayWithHoliday> {
   final DayInfoDao dao;

   JoinDayHolidayInsertAdapter(DayInfoDao dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void a(f_2 statement, JoinDayWithHoliday value) {
      if (value.getId() == null) {
         statement.a(1);
      } else {
         statement.a(1, value.getId());
      }

      if (value.getDate() == null) {
         statement.a(2);
      } else {
         statement.a(2, value.getDate());
      }

      statement.a(3, value.getHolidayId());
   }

   @Override
   public String c() {
      // OR ABORT makes a conflicting row fail the statement instead of replacing it, unlike the
      // book and day adapters.
      return "INSERT OR ABORT INTO `JoinDayWithHoliday` (`joinId`,`date`,`holidayId`) VALUES (?,?,?)";
   }
}
