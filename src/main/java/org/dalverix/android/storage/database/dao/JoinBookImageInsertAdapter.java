/*
 * Writes book-image link rows for BookDaoImpl.insertBookImageLink; the Room base adapter compiles
 * createQuery() and calls bind() for each link before executing it.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.JoinBookWithImage;

/**
 * Binds a book-image link to the three placeholders of createQuery(). joinId may be null; bookId and imageId
 * are always bound.
 */
class JoinBookImageInsertAdapter extends EntityInsertionAdapter<JoinBookWithImage> {
   final BookDaoImpl dao;

   JoinBookImageInsertAdapter(BookDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, JoinBookWithImage value) {
      // A null id binds NULL instead of a number.
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      statement.bindLong(2, value.getBookId());
      statement.bindLong(3, value.getImageId());
   }

   @Override
   public String createQuery() {
      // OR REPLACE means a link whose key matches a stored row overwrites that row rather than
      // failing.
      return "INSERT OR REPLACE INTO `JoinBookWithImage` (`joinId`,`bookId`,`imageId`) VALUES (?,?,?)";
   }
}
