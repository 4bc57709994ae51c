package org.dalverix.android.storage.database.dao;

import androidx.room.b_2;
import androidx.room.s;
import b.s.a.f_2;

import org.dalverix.android.storage.database.entity.DayInfoDb;

/**
 * Binds DayInfoDb to the five placeholders of c() in column order.
 */
class DayInfoInsertAdapter extends b_2<DayInfoDb> {
   final DayInfoDao dao;

   DayInfoInsertAdapter(DayInfoDao dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void a(f_2 statement, DayInfoDb value) {
      if (value.getDate() == null) {
         statement.a(1);
      } else {
         statement.a(1, value.getDate());
      }

      // updated is always bound; date, about and image may be null.
      statement.a(2, value.getUpdated());
      // dayType is stored as the String from dao.typeConverter. A null result binds a(3) with no
      // value.
      String _tmp = this.dao.typeConverter.fromDayType(value.getDayType());
      if (_tmp == null) {
         statement.a(3);
      } else {
         statement.a(3, _tmp);
      }

      if (value.getAbout() == null) {
         statement.a(4);
      } else {
         statement.a(4, value.getAbout());
      }

      if (value.getImage() == null) {
         statement.a(5);
      } else {
         statement.a(5, value.getImage());
      }

   }

   @Override
   public String c() {
      // OR REPLACE overwrites a conflicting day row whole.
      return "INSERT OR REPLACE INTO `DayInfo` (`date`,`updated`,`dayType`,`about`,`image`) VALUES (?,?,?,?,?)";
   }
}
