/*
 * Shared DELETE used by BookDaoImpl.deleteBookRow to remove one Book row by the id bound to its
 * single placeholder.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteBookStatement extends SharedSQLiteStatement {
   final BookDaoImpl dao;

   DeleteBookStatement(BookDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM Book WHERE id = ?";
   }
}
