/*
 * Rx consumer that wraps each emitted BookDb list in a BookListUpdate and runs it through
 * dao.runInTransaction.
 */
package org.dalverix.android.storage.database.dao;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.dalverix.android.storage.database.entity.BookDb;

final class BookListConsumer implements Consumer<List<BookDb>> {
   final BookDao dao;

   @Override
   public final void accept(List<BookDb> dbList) {
      dao.runInTransaction(new BookListUpdate(this, dbList));
   }

   BookListConsumer(BookDao dao) {
      this.dao = dao;
   }
}
