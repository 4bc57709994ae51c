package org.dalverix.android.storage.database.dao;

import androidx.room.b_2;
import androidx.room.s;
import b.s.a.f_2;

import org.dalverix.android.storage.database.entity.ImageDb;

/**
 * Binds ImageDb to the four placeholders of c() in column order: id, url, width, height.
 */
class ImageInsertAdapter2 extends b_2<ImageDb> {
   final BookDaoImpl dao;

   ImageInsertAdapter2(BookDaoImpl dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void a(f_2 statement, ImageDb value) {
      // id may be null; width and height are always bound.
      if (value.getId() == null) {
         statement.a(1);
      } else {
         statement.a(1, value.getId());
      }

      if (value.getUrl() == null) {
         statement.a(2);
      } else {
         statement.a(2, value.getUrl());
      }

      statement.a(3, value.getWidth());
      statement.a(4, value.getHeight());
   }

   @Override
   public String c() {
      // OR REPLACE overwrites a conflicting row rather than failing.
      return "INSERT OR REPLACE INTO `Image` (`id`,`url`,`width`,`height`) VALUES (?,?,?,?)";
   }
}
