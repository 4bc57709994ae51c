package org.dalverix.android.storage.database.dao;

import androidx.room.D;
import androidx.room.s;

/**
 * The single placeholder takes an id. Book rows with that id are removed, and no match deletes
 * nothing.
 */
class DeleteBookStatement extends D {
   final BookDaoImpl dao;

   DeleteBookStatement(BookDaoImpl dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String c() {
      return "DELETE FROM Book WHERE id = ?";
   }
}
