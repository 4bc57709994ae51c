package org.dalverix.android.storage.database.dao;

import androidx.room.b_2;
import androidx.room.s;
import b.s.a.f_2;

import org.dalverix.android.storage.database.entity.BookDb;

/**
 * Binds 17 BookDb fields to the 17 placeholders of c(). Position n fills the nth column listed, so
 * adding or reordering a column means changing both together.
 */
class BookInsertAdapter extends b_2<BookDb> {
   final BookDaoImpl dao;

   BookInsertAdapter(BookDaoImpl dao, s database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void a(f_2 statement, BookDb value) {
      // Ids and the numeric fields are bound with no null check; the nullable fields below bind
      // a(index) with no value when null.
      statement.a(1, value.getId());
      statement.a(2, value.getCategoryId());
      // true is stored as 1 and false as 0; the readers treat any nonzero value as true.
      statement.a(3, (long)(value.getForPurchase() ? 1 : 0));
      if (value.getName() == null) {
         statement.a(4);
      } else {
         statement.a(4, value.getName());
      }

      if (value.getDescription() == null) {
         statement.a(5);
      } else {
         statement.a(5, value.getDescription());
      }

      if (value.getAuthor() == null) {
         statement.a(6);
      } else {
         statement.a(6, value.getAuthor());
      }

      if (value.getUrl() == null) {
         statement.a(7);
      } else {
         statement.a(7, value.getUrl());
      }

      if (value.getBookHash() == null) {
         statement.a(8);
      } else {
         statement.a(8, value.getBookHash());
      }

      statement.a(9, value.getSize());
      statement.a(10, value.getWeight());
      statement.a(11, value.getLang());
      statement.a(12, value.getDownloadState());
      statement.a(13, value.getDownloaded());
      if (value.getLocalPath() == null) {
         statement.a(14);
      } else {
         statement.a(14, value.getLocalPath());
      }

      statement.a(15, value.getUpdated());
      // downloadId is a Long and may be null, unlike the other numeric fields.
      if (value.getDownloadId() == null) {
         statement.a(16);
      } else {
         statement.a(16, value.getDownloadId());
      }

      if (value.getReadPosition() == null) {
         statement.a(17);
      } else {
         statement.a(17, value.getReadPosition());
      }

   }

   @Override
   public String c() {
      // OR REPLACE overwrites a conflicting row whole, so every column is bound each time, not
      // just the changed ones.
      return "INSERT OR REPLACE INTO `Book` (`id`,`categoryId`,`forPurchase`,`name`,`description`,`author`,`url`,`hash`,`size`,`weight`,`language`,`downloadState`,`downloaded`,`path`,`updated`,`downloadId`,`read_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
