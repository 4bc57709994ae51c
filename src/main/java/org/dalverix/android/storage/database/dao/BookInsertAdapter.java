/*
 * Writes BookDb rows for BookDaoImpl.insertBookRow: the Room base adapter compiles createQuery()
 * and calls bind() for each entity before executing it. The read side in BookDaoImpl,
 * BookListQuery and BookQuery looks up columns by the same names, so renaming a column means
 * changing those readers too.
 */
package org.dalverix.android.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.dalverix.android.storage.database.entity.BookDb;

/**
 * Binds 17 BookDb fields to the 17 placeholders of createQuery(). Position n fills the nth column listed, so
 * adding or reordering a column means changing both together.
 */
class BookInsertAdapter extends EntityInsertionAdapter<BookDb> {
   final BookDaoImpl dao;

   BookInsertAdapter(BookDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, BookDb value) {
      // Ids and the numeric fields are bound with no null check; the nullable fields below bind
      // bindNull(index) with no value when null.
      statement.bindLong(1, value.getId());
      statement.bindLong(2, value.getCategoryId());
      // The boolean is stored as 1 or 0; readers turn any nonzero value back into true.
      statement.bindLong(3, (long)(value.getForPurchase() ? 1 : 0));
      if (value.getName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getName());
      }

      if (value.getDescription() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value.getDescription());
      }

      if (value.getAuthor() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value.getAuthor());
      }

      if (value.getUrl() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.getUrl());
      }

      if (value.getBookHash() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value.getBookHash());
      }

      // size, weight, lang, downloadState and downloaded are ints widened to long; readers narrow
      // them back with getInt.
      statement.bindLong(9, value.getSize());
      statement.bindLong(10, value.getWeight());
      statement.bindLong(11, value.getLang());
      statement.bindLong(12, value.getDownloadState());
      statement.bindLong(13, value.getDownloaded());
      if (value.getLocalPath() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, value.getLocalPath());
      }

      statement.bindLong(15, value.getUpdated());
      // downloadId is a nullable Long, so null binds NULL and readers map NULL back to null.
      if (value.getDownloadId() == null) {
         statement.bindNull(16);
      } else {
         statement.bindLong(16, value.getDownloadId());
      }

      if (value.getReadPosition() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, value.getReadPosition());
      }

   }

   @Override
   public String createQuery() {
      // Several columns differ from the getter names: hash holds getBookHash(), language holds
      // getLang(), path holds getLocalPath() and read_position holds getReadPosition(). OR REPLACE
      // makes a write with an existing id overwrite that book.
      return "INSERT OR REPLACE INTO `Book` (`id`,`categoryId`,`forPurchase`,`name`,`description`,`author`,`url`,`hash`,`size`,`weight`,`language`,`downloadState`,`downloaded`,`path`,`updated`,`downloadId`,`read_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
