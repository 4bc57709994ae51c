package org.dalverix.android.storage.database.dao;

import androidx.room.D;
import androidx.room.s;

/**
 * The single placeholder takes a book id. Every join row for that book is removed, and zero
 * matches deletes nothing.
 */
class DeleteBookImageJoinStatement extends D {
   final BookDaoImpl dao;

   DeleteBookImageJoinStatement(BookDaoImpl dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String c() {
      return "DELETE FROM JoinBookWithImage WHERE bookId = ?";
   }
}
