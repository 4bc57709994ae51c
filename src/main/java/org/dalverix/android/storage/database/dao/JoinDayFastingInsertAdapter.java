package org.dalverix.android.storage.database.dao;

import androidx.room.b_2;
import androidx.room.s;
import b.s.a.f_2;

import org.dalverix.android.storage.database.entity.JoinDayWithFasting;

/**
 * Binds a day-fasting link. joinId and date may be null; fastingId is always bound.
 */
class JoinDayFastingInsertAdapter extends b_2<JoinDayWithFasting> {
   final DayInfoDao dao;

   JoinDayFastingInsertAdapter(DayInfoDao dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void a(f_2 statement, JoinDayWithFasting value) {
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

      statement.a(3, value.getFastingId());
   }

   @Override
   public String c() {
      // OR ABORT makes a conflicting row fail the statement instead of replacing it, unlike the
      // book and day adapters.
      return "INSERT OR ABORT INTO `JoinDayWithFasting` (`joinId`,`date`,`fastingId`) VALUES (?,?,?)";
   }
}
