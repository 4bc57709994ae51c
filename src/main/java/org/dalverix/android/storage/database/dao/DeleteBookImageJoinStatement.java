/*
 * Shared DELETE used by BookDaoImpl.deleteBookImages; its one placeholder takes the book id, and
 * it removes only link rows, not Image rows.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteBookImageJoinStatement extends SharedSQLiteStatement {
   final BookDaoImpl dao;

   DeleteBookImageJoinStatement(BookDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM JoinBookWithImage WHERE bookId = ?";
   }
}
