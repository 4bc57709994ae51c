/*
 * Handles each LibraryResponse by running a SyncBooksAction, built from this consumer and the
 * response, through the book DAO's runInTransaction.
 */
package org.dalverix.android.h.sync;

import io.reactivex.functions.Consumer;

import org.dalverix.android.network.response.LibraryResponse;
import org.dalverix.android.storage.database.dao.BookDao;

final class ItemConsumer implements Consumer<LibraryResponse> {
   final BookRepository repository;

   ItemConsumer(BookRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(LibraryResponse response) {
      BookDao bookDao = this.repository.bookDao;
      // The response reaches SyncBooksAction only through its constructor; this consumer does
      // nothing else with it.
      bookDao.runInTransaction(new SyncBooksAction(this, response));
   }
}
