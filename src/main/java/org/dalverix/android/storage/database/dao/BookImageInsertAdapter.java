/*
 * Writes ImageDb rows for BookDaoImpl.insertImage: the Room base adapter compiles createQuery()
 * and calls bind() for each entity before executing it.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.ImageDb;

/**
 * Binds ImageDb to the four placeholders of createQuery() in column order: id, url, width, height.
 */
class BookImageInsertAdapter extends EntityInsertionAdapter<ImageDb> {
   final BookDaoImpl dao;

   BookImageInsertAdapter(BookDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, ImageDb value) {
      // Only id and url are checked for null; width and height are ints and are always bound as
      // numbers.
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      if (value.getUrl() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getUrl());
      }

      statement.bindLong(3, value.getWidth());
      statement.bindLong(4, value.getHeight());
   }

   @Override
   public String createQuery() {
      // OR REPLACE means an image whose key already exists overwrites the stored row instead of
      // failing.
      return "INSERT OR REPLACE INTO `Image` (`id`,`url`,`width`,`height`) VALUES (?,?,?,?)";
   }
}
