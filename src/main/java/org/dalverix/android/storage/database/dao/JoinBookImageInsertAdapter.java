package org.dalverix.android.storage.database.dao;

import androidx.room.b_2;
import androidx.room.s;
import b.s.a.f_2;

import org.dalverix.android.storage.database.entity.JoinBookWithImage;

/**
 * Binds a book-image link to the three placeholders of c(). joinId may be null; bookId and imageId
 * are always bound.
 */
class JoinBookImageInsertAdapter extends b_2<JoinBookWithImage> {
   final BookDaoImpl dao;

   JoinBookImageInsertAdapter(BookDaoImpl dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void a(f_2 statement, JoinBookWithImage value) {
      if (value.getId() == null) {
         statement.a(1);
      } else {
         statement.a(1, value.getId());
      }

      statement.a(2, value.getBookId());
      statement.a(3, value.getImageId());
   }

   @Override
   public String c() {
      // OR REPLACE overwrites a conflicting link row rather than failing.
      return "INSERT OR REPLACE INTO `JoinBookWithImage` (`joinId`,`bookId`,`imageId`) VALUES (?,?,?)";
   }
}
